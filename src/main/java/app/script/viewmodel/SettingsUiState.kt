package app.script.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.model.Scenario
import app.model.ScenarioMode
import app.model.ItemId
import com.pelvinor.autoClicker.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.settings.StopRulePreferences
import stopmode.StopMode
import storage.AppPreferences

/** The create-scenario dialog's state: the mode chosen (single by default). */
class SettingsUiState : ViewModel() {
    @JvmField
    val modeFlow = MutableStateFlow<ScenarioMode?>(ScenarioMode.SINGLE_MODE)

    /** The chosen mode, as the dialog shows it. */
    val flow: Flow<ScenarioMode?> = modeFlow

    /**
     * A new scenario in the chosen mode, with no action yet, that plays until the stop rule stored
     * by the repeat-mode dialog ends it: never, after its duration, or after its repeat count.
     */
    fun newScenario(context: Context): Scenario {
        val preferences = AppPreferences.getPreferences(context)
        val stopMode = preferences.getString(StopRulePreferences.KEY_STOP_MODE, StopMode.NEVER_STOP.name)
        return Scenario(
            ItemId(0L, 0L), context.getString(R.string.new_scenario_name), ArrayList<Any>(),
            preferences.getInt(StopRulePreferences.KEY_STOP_REPEAT_COUNT, 1), stopMode != StopMode.STOP_AFTER_REPEATS_COUNT.name,
            preferences.getLong(StopRulePreferences.KEY_STOP_DURATION_SECONDS, 0L).toInt(), stopMode != StopMode.STOP_AFTER_DURATION.name,
            preferences.getBoolean("pref_randomization", false), modeFlow.value ?: ScenarioMode.SINGLE_MODE,
        )
    }
}
