package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Follows the actions under edition: play and remove-last act only when there is an action. */
class ButtonsEnabledJob(private val overlay: MenuOverlay, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        overlay.viewModel.menuState.collect { actions ->
            val any = (actions as List<*>).isNotEmpty()
            overlay.viewBinding.image.isEnabled = any
            overlay.viewBinding.subtitle.isEnabled = any
        }
    }
}
