package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the menu's three long-running jobs in its scope once it is shown: the playing state, the
 * point views, and the buttons that need an action.
 */
class MenuOverlayStartBlock(private val overlay: MenuOverlay, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { PlayingStateJob(overlay, null)(this) }
        scope.launch { OverlayRefreshJob(overlay, null)(this) }
        scope.launch { ButtonsEnabledJob(overlay, null)(this) }
    }
}
