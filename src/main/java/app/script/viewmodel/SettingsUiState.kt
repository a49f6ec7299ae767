package app.script.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.model.ActionListState
import app.model.ScenarioMode
import app.model.Timestamp
import com.pelvinor.autoClicker.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import storage.AppPreferences

/** The create-scenario dialog's state: the mode chosen (single by default). */
class SettingsUiState : ViewModel() {
    @JvmField
    val modeFlow = MutableStateFlow<ScenarioMode?>(ScenarioMode.SINGLE_MODE)

    /** The chosen mode, as the dialog shows it. */
    val flow: Flow<ScenarioMode?> = modeFlow

    /** A new scenario in the chosen mode, with no action yet, that plays until stopped. */
    fun newScenario(context: Context): ActionListState = ActionListState(
        Timestamp(0L, 0L), context.getString(R.string.new_scenario_name), ArrayList<Any>(), 1, true, 0, true,
        AppPreferences.getPreferences(context).getBoolean("pref_randomization", false), modeFlow.value ?: ScenarioMode.SINGLE_MODE,
    )
}
