package app.dialog

import com.google.android.material.button.MaterialButton
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Enables Save only while the typed name can be stored. */
class ActionType(val fragment: ScenarioDialogFragment, continuation: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().saveEnabled.collect { enabled ->
            (fragment.viewBinding.screen as MaterialButton).isEnabled = enabled
        }
    }
}
