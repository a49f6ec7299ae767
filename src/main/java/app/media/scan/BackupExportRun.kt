package app.media.scan

import android.graphics.Point
import android.net.Uri
import app.progress.StateCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/** The export run of the backup dialog: writes the scenarios to the zip at uri, sending each progress state on. */
class BackupExportRun(
    val repository: BackupRepository,
    val uri: Uri,
    val scenarioIds: List<Long>,
    val screenSize: Point,
    continuation: Continuation<Any?>?
) : suspend (ProducerScope<ProgressState>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<ProgressState>) {
        repository.exportBackup(uri, scenarioIds, screenSize, StateCollector(scope, 1))
    }
}
