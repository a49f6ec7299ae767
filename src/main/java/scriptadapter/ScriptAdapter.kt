/*
 * Shows stored scenarios in a RecyclerView: each row is inflated from item_script, its views
 * gathered in an AdFormBinding and handed with the listener to a ScriptViewHolder, which fills
 * them on bind, while ScenarioDiff lets ListAdapter update only the rows that changed.
 */
package scriptadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.Scenario
import app.script.ScriptViewHolder
import app.script.ScriptCallback
import app.ui.bindings.AdFormBinding
import com.pelvinor.autoClicker.R

/** The Scripts list: one row per stored scenario. */
class ScriptAdapter(val listener: ScriptCallback) : ListAdapter<Scenario, ScriptViewHolder>(ScenarioDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScriptViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_script, parent, false) as ConstraintLayout
        val binding = AdFormBinding(
            root, root.findViewById(R.id.scriptItemMenu), root.findViewById(R.id.scriptItemName),
            root.findViewById(R.id.scriptItemPlay), root.findViewById(R.id.scriptItemActions),
            root.findViewById(R.id.scriptItemMode), 0
        )
        return ScriptViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ScriptViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /** Rows are the same scenario when their ids are; unchanged when name, mode and number of actions are. */
    object ScenarioDiff : DiffUtil.ItemCallback<Scenario>() {
        /**
         * Matching on id lets a renamed scenario keep its row and be redrawn in place, instead of
         * being removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: Scenario, newItem: Scenario): Boolean =
            oldItem.id == newItem.id

        /**
         * A row is redrawn only when its name, mode or number of actions differs; whether a row
         * moves or is replaced is decided by id alone.
         */
        override fun areContentsTheSame(oldItem: Scenario, newItem: Scenario): Boolean =
            oldItem.name == newItem.name && oldItem.mode == newItem.mode && oldItem.actions.size == newItem.actions.size
    }
}
