package app.media.scan

import android.graphics.Point
import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

/**
 * The backup reads and writes, as the backup runs call them (implemented by
 * app.media.scan.BackupRepository): exportBackup writes a backup zip, importBackup reads one. Both
 * report where they stand to progress.
 */
interface ScenarioBackup {
    suspend fun exportBackup(uri: Uri, scenarioIds: List<Long>, screenSize: Point, progress: FlowCollector<ProgressState>)

    suspend fun importBackup(uri: Uri, screenSize: Point, progress: FlowCollector<ProgressState>)
}
