package app.progress

import android.content.Context
import android.net.Uri
import app.media.scan.RegionThumbnailLoader
import app.media.scan.SourceThumbnailLoader
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import app.media.scan.ProgressState
import kotlin.coroutines.CoroutineContext

/**
 * Suspends until the chosen loader's flow completes. Each emission is turned into a UI update.
 */
suspend fun loadThumbnail(
    useRegionLoader: Boolean,
    viewModel: ProgressViewModel,
    uri: Uri,
    sourceList: List<Long>,
    context: Context
) {
    val repository = viewModel.repository
    val displayConfig = viewModel.displayConfigManager
    val displayMetrics = displayConfig.displayMetrics
    val thumbSize = displayMetrics.size

    // Only the source loader receives sourceList. The collector is given mode 0 or 1 to match the
    // loader.
    if (useRegionLoader) {
        val loaderA = RegionThumbnailLoader(repository, uri, thumbSize, null)
        // With BufferOverflow.SUSPEND, the loader suspends when the collector falls behind instead
        // of dropping values.
        val flowB = channelFlowBuilder(
            loaderA,
            EmptyCoroutineContext,
            -2,
            BufferOverflow.SUSPEND
        )
        flowB.collect(
            UiUpdateCollector(viewModel, context, 0)
        )
    } else {
        val loaderB = SourceThumbnailLoader(repository, uri, sourceList, thumbSize, null)
        val flowB = channelFlowBuilder(
            loaderB,
            EmptyCoroutineContext,
            -2,
            BufferOverflow.SUSPEND
        )
        flowB.collect(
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
