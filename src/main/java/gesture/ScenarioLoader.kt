package gesture

import app.ui.duration.DurationUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import ui.interval.IntervalFlow
import ui.interval.IntervalPickerViewModel

/**
 * The interval editor's transform of its unit (kind 1): for each unit chosen, the interval of the
 * click being edited as the text of its field in that unit.
 */
class ScenarioLoader(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: IntervalPickerViewModel,
) : suspend FlowCollector<Any?>.(Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, unit: Any?) {
        collector.emitAll(IntervalFlow(viewModel.throttledInput, unit as DurationUnit, 0) as kotlinx.coroutines.flow.Flow<Any?>)
    }
}
