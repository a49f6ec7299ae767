package app.script

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.Scenario
import app.gesture.ClickListener
import app.progress.ClickHandler
import app.ui.bindings.AdFormBinding
import com.pelvinor.autoClicker.R

/**
 * A row of the Scripts list: the scenario's name, its number of actions and its mode, the play
 * button and the menu button (Copy, Export).
 */
class ScriptViewHolder(val binding: AdFormBinding, @JvmField val callback: ScriptCallback) : RecyclerView.ViewHolder(binding.root) {

    fun bind(scenario: Scenario) {
        val resources = binding.root.resources
        (binding.title as TextView).text = scenario.name
        (binding.body as TextView).text = resources.getString(R.string.script_action_count, scenario.actions.size)
        (binding.action as TextView).setText(if (scenario.mode == app.model.ScenarioMode.MULTI_MODE) R.string.script_mode_multi else R.string.script_mode_single)
        (binding.media as View).setOnClickListener(ClickHandler(this, 5, scenario))
        (binding.image as View).setOnClickListener(ClickListener(binding, this, scenario, 1))
    }
}
