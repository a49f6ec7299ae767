package app.flow

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The menu's play button: plays the scenario under edition, or stops the run going on. */
class PlayJob(private val overlay: MenuOverlay, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val model = overlay.viewModel
        model.viewModelScope.launch(block = TogglePlayback(model, null) as suspend CoroutineScope.() -> Unit)
    }
}
