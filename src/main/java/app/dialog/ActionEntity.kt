package app.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows the name field's error while the typed name is refused. */
class ActionEntity(val fragment: ScenarioDialogFragment, continuation: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().nameError.collect { hasError ->
            val inputLayout = (fragment.viewBinding.action as inputbinding.TextInputBinding).inputLayout
            inputLayout.error = if (hasError) inputLayout.context.getString(2132017343) else null
        }
    }
}
