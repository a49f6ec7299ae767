package app.flow

import app.model.SwipeAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps a swipe whose ends were dragged in the scenario under edition. */
class SwipePointSaveJob(
    private val overlay: MenuOverlay,
    private val swipe: SwipeAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = overlay.viewModel.updateAction(swipe)
}
