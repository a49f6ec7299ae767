package app.media.scan

import android.graphics.Point
import android.net.Uri
import app.progress.StateCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/** The import run of the backup dialog: reads the zip at uri and sends each progress state on. */
class BackupImportRun(
    val repository: BackupRepository,
    val uri: Uri,
    val screenSize: Point,
    continuation: Continuation<Any?>?
) : suspend (ProducerScope<ProgressState>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<ProgressState>) {
        repository.importBackup(uri, screenSize, StateCollector(scope, 1))
    }
}
