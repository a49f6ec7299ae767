package app.dialog

import androidx.lifecycle.ViewModel
import app.model.ActionListState
import app.scenario2.ScenarioDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The view model of the scenario name dialog: the scenario with the name being typed, whether that
 * name is refused (an empty one is), and the save of the name.
 */
class ScenarioDao(private val repository: ScenarioDataSource) : ViewModel() {

    val scenarioFlow = MutableStateFlow<ActionListState?>(null)

    val name: Flow<String> = scenarioFlow.filterNotNull().map { it.name }

    val nameError: Flow<Boolean> = scenarioFlow.filterNotNull().map { it.name.isBlank() }

    val saveEnabled: Flow<Boolean> = nameError.map { !it }

    /** Keeps every field of the scenario but its name (mask 124 keeps the others). */
    fun setName(name: String) {
        scenarioFlow.value = scenarioFlow.value?.let { ActionListState.`copy$default`(it, name, null, 0, false, 0, false, 124) }
    }

    /** Stores the typed name of the scenario; a refused name is not stored. */
    suspend fun saveName() {
        val scenario = scenarioFlow.value ?: return
        if (scenario.name.isNotBlank()) {
            repository.renameScenario(scenario.id.value, scenario.name)
        }
    }
}
