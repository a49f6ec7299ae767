package app.flow

import app.model.Scenario
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Stores the scenario under edition through the repository: a new scenario (id 0) is created, a
 * stored one saved. The scenario is taken when the job is made, as the menu may close right after.
 */
class SaveScenario(private val model: MainMenuModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    private val scenario = model.editionRepository.editedScenario.value as Scenario?

    override suspend fun invoke(scope: CoroutineScope) {
        val scenario = scenario ?: return
        val dataSource = model.editionRepository.dataSource
        withContext(NonCancellable) {
            if (scenario.id.value == 0L) dataSource.createScenario(scenario) else dataSource.saveScenario(scenario)
        }
    }
}
