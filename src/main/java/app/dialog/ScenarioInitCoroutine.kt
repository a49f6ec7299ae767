package app.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows the scenario's name in the name field (text the user typed is left as it is). */
class ScenarioInitCoroutine(val fragment: ScenarioDialogFragment, continuation: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().name.collect { name ->
            val editText = (fragment.viewBinding.action as inputbinding.TextInputBinding).editText
            if (editText.text.toString() != name) {
                editText.setText(name)
            }
        }
    }
}
