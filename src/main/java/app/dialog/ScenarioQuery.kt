package app.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The Save of the scenario name dialog, run in the view model's scope. */
class ScenarioQuery(val viewModel: ScenarioDao, continuation: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveName()
    }
}
