package app.media.scan

/** Where a backup import or export stands, as the backup dialog shows it. */
sealed class ProgressState {
    /** The backup failed. */
    object Failed : ProgressState()

    /** The backup is starting. */
    object Started : ProgressState()

    /** The backup is running: count scenarios are done so far. */
    data class Running(val count: Int?) : ProgressState()

    /** The backup is over: done of total scenarios were written or read; hasFailures when some could not be. */
    data class Finished(val done: Int, val total: Int, val hasFailures: Boolean) : ProgressState()
}
