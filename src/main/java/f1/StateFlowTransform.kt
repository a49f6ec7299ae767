package f1

import android.graphics.Point
import android.net.Uri
import app.media.scan.ProgressState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The backup reads and writes, as the backup loaders call them (implemented by
 * app.media.scan.MediaScanRepository): fetchUri writes a backup zip, fetchPoint reads one. Both
 * report where they stand to progress.
 */
interface StateFlowTransform {
    suspend fun fetchUri(uri: Uri, scenarioIds: List<Long>, screenSize: Point, progress: FlowCollector<ProgressState>)

    suspend fun fetchPoint(uri: Uri, screenSize: Point, progress: FlowCollector<ProgressState>)
}
