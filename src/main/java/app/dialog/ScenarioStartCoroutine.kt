package app.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs the dialog's collectors (ScenarioSetupCoroutine) while the dialog is started. */
class ScenarioStartCoroutine(val fragment: ScenarioDialogFragment, continuation: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, ScenarioSetupCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
