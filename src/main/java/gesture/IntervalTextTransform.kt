package gesture

import app.ui.duration.DurationUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ui.interval.IntervalFlow
import ui.interval.IntervalPickerViewModel

/**
 * The interval editor's transform of its unit (kind 1), as transformLatest runs it: for each unit
 * chosen, the interval of the click being edited as the text of its field in that unit.
 */
class IntervalTextTransform(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: IntervalPickerViewModel,
) : Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: FlowCollector<Any?>, unit: Any?, completion: Continuation<Unit>): Any? =
        suspend { collector.emitAll(IntervalFlow(viewModel.nonNullClick, unit as DurationUnit, 0) as kotlinx.coroutines.flow.Flow<Any?>) }
            .startCoroutineUninterceptedOrReturn(completion)
}
