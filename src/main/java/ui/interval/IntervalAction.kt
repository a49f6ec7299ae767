package ui.interval

import androidx.fragment.app.Fragment
import app.model.ScenarioMode
import app.script.dialog.SettingsDialogFragment
import app.script.viewmodel.ModeOptionUi
import app.ui.cards.CardItemBinding
import com.pelvinor.autoClicker.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a screen's state as its flow emits it. Kind 6: the create-scenario dialog's two mode cards,
 * the chosen one selected.
 */
class IntervalAction(val fragment: Fragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> {
                val dialog = fragment as SettingsDialogFragment
                val binding = dialog.binding ?: return
                val selected = value as ScenarioMode? ?: ScenarioMode.SINGLE_MODE
                dialog.bindOptionCard(binding.action as CardItemBinding, ModeOptionUi(R.string.enable_single_script, R.string.enable_single_script_description, R.drawable.ic_single_script), selected, ScenarioMode.SINGLE_MODE)
                dialog.bindOptionCard(binding.screen as CardItemBinding, ModeOptionUi(R.string.enable_multiple_scripts, R.string.enable_multiple_scripts_description, R.drawable.ic_multiple_script), selected, ScenarioMode.MULTI_MODE)
            }
        }
    }
}
