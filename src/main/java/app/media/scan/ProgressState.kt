package app.media.scan

/** Where a backup import or export stands, as the backup dialog shows it. */
sealed class ProgressState {
    /** The backup failed. */
    object Stopped : ProgressState()

    /** The backup is starting. */
    object Idle : ProgressState()

    /** The backup is running: count scenarios are done so far. */
    data class Failed(val count: Int?) : ProgressState()

    /** The backup is over: done of total scenarios were written or read; cancellable when some could not be. */
    data class Progress(val done: Int, val total: Int, val cancellable: Boolean) : ProgressState()
}
