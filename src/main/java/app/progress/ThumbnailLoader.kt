package app.progress

import android.content.Context
import android.net.Uri
import app.media.scan.RegionThumbnailLoader
import app.media.scan.SourceThumbnailLoader
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Suspends until the chosen loader's flow completes. Each emission is turned into a UI update.
 */
suspend fun loadThumbnail(
    useRegionLoader: Boolean,
    viewModel: ProgressViewModel,
    uri: Uri,
    sourceList: List<Uri>,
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
        val flowB = d8.b_2(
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
        val flowB = d8.b_2(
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
