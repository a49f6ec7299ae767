package scriptmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapper.toActionListState
import app.model.Scenario
import app.model.ScenarioMode
import app.model.ItemId
import app.scenario2.ScenarioDataSource
import com.pelvinor.autoClicker.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The Scripts tab: the stored scenarios, in the order they were added, and what its buttons and
 * rows do with them.
 */
class ScriptViewModel(private val context: Context, private val repository: ScenarioDataSource) : ViewModel() {

    val scripts: StateFlow<List<Scenario>> = repository.scenariosFlow
        .map { scenarios -> scenarios.map { it.toActionListState() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The list as the tab's state collector (ScriptFlowCollector) shows it. */
    val flow: StateFlow<List<Scenario>> = scripts

    /** The scenarios Start hands on to be played. */
    val startRequests = MutableSharedFlow<Scenario>(extraBufferCapacity = 1)

    /** Stores a new empty scenario, named after its place in the list. */
    fun createScript() {
        val name = context.getString(R.string.script_default_name, scripts.value.size + 1)
        viewModelScope.launch {
            repository.createScenario(Scenario(ItemId(0, 0), name, emptyList<Any>(), 1, false, 1, true, false, ScenarioMode.SINGLE_MODE))
        }
    }

    /** Hands on the scenario added last, if there is one. */
    fun startScript() {
        scripts.value.lastOrNull()?.let { startRequests.tryEmit(it) }
    }

    /** Stores a copy of the scenario with its actions. */
    fun copyScript(scenario: Scenario) {
        viewModelScope.launch {
            repository.copyScenario(scenario.id.value, null)
        }
    }
}
