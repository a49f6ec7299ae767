package ui.interval

import android.view.View
import androidx.fragment.app.Fragment
import com.pelvinor.autoClicker.modules.script.presentation.ui.ScriptFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a screen's state as its flow emits it. Kind 5: the Scripts tab's list, with the empty view
 * in its place when there is no scenario.
 */
class IntervalAction(val fragment: Fragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                val isEmpty = (value as List<*>).isEmpty()
                val binding = (fragment as ScriptFragment).binding
                binding.emptyView.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
                binding.scriptRecycler.visibility = if (isEmpty) View.GONE else View.VISIBLE
            }
        }
    }
}
