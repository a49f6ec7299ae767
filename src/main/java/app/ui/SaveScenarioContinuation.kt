package app.ui

import app.model.ClickPointData
import app.ui.duration.DurationUnit
import app.ui.input.DurationInputs
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * For each unit chosen, the edited swipe's repeat interval (kind 0) or swipe duration (kind 1) as
 * the text of its field in that unit.
 */
class SaveScenarioContinuation(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: UnitViewModel,
    private val kind: Int,
) : suspend FlowCollector<Any?>.(Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, unit: Any?) {
        collector.emitAll(viewModel.repeatIntervalThrottle.map {
            val swipe = it as ClickPointData
            DurationInputs.durationText(if (kind == 0) swipe.repeatDelay else swipe.swipeDuration, unit as DurationUnit)
        })
    }
}
