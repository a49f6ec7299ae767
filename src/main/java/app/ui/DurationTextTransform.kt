package app.ui

import app.model.SwipeAction
import app.ui.duration.DurationUnit
import app.ui.input.DurationInputs
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * The swipe editor's transform of a unit, as transformLatest runs it: for each unit chosen, the
 * edited swipe's repeat interval (kind 0) or swipe duration (kind 1) as the text of its field.
 */
class DurationTextTransform(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: UnitViewModel,
    private val kind: Int,
) : Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, unit: Any?, completion: Continuation<Unit>): Any? =
        suspend {
            collector.emitAll(viewModel.nonNullSwipe.map {
                val swipe = it as SwipeAction
                DurationInputs.durationText(if (kind == 0) swipe.repeatDelay else swipe.swipeDuration, unit as DurationUnit)
            })
        }.startCoroutineUninterceptedOrReturn(completion)
}
