package app.progress

import android.content.Context
import android.net.Uri
import app.media.scan.BackupImportRun
import app.media.scan.BackupExportRun
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import app.media.scan.ProgressState
import kotlin.coroutines.CoroutineContext

/**
 * Runs the backup import or export on the zip at uri and suspends until its flow completes. Each
 * emission is turned into a UI update.
 */
suspend fun runBackup(
    isImport: Boolean,
    viewModel: ProgressViewModel,
    uri: Uri,
    scenarioIds: List<Long>,
    context: Context
) {
    val repository = viewModel.repository
    val displayConfig = viewModel.displayConfigManager
    val displayMetrics = displayConfig.displayMetrics
    val screenSize = displayMetrics.size

    // Only the export receives scenarioIds. The collector is given mode 0 or 1 to match the
    // run.
    if (isImport) {
        val importRun = BackupImportRun(repository, uri, screenSize, null)
        // With BufferOverflow.SUSPEND, the run suspends when the collector falls behind instead
        // of dropping values.
        val flow = channelFlowBuilder(
            importRun,
            EmptyCoroutineContext,
            Channel.BUFFERED,
            BufferOverflow.SUSPEND
        )
        flow.collect(
            UiUpdateCollector(viewModel, context, 0)
        )
    } else {
        val exportRun = BackupExportRun(repository, uri, scenarioIds, screenSize, null)
        val flow = channelFlowBuilder(
            exportRun,
            EmptyCoroutineContext,
            Channel.BUFFERED,
            BufferOverflow.SUSPEND
        )
        flow.collect(
            UiUpdateCollector(viewModel, context, 1)
        )
    }
}

/** A channel flow run by block in context, buffered by capacity as onBufferOverflow says. */
private fun channelFlowBuilder(
    block: suspend ProducerScope<ProgressState>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
): Flow<ProgressState> = channelFlow(block).flowOn(context).buffer(capacity, onBufferOverflow)
