package ui.interval

import android.view.View
import androidx.fragment.app.Fragment
import app.model.ScenarioMode
import app.script.dialog.SettingsDialogFragment
import app.script.viewmodel.ModeOptionUi
import app.ui.cards.CardItemBinding
import com.pelvinor.autoClicker.R
import com.pelvinor.autoClicker.modules.script.presentation.ui.ScriptFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a screen's state as its flow emits it. Kind 5: the Scripts tab's list, with the empty view
 * in its place when there is no scenario. Kind 6: the create-scenario dialog's two mode cards, the
 * chosen one selected.
 */
class ScreenStateCollector(val fragment: Fragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                val isEmpty = (value as List<*>).isEmpty()
                val binding = (fragment as ScriptFragment).binding
                binding.emptyView.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
                binding.scriptRecycler.visibility = if (isEmpty) View.GONE else View.VISIBLE
            }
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
