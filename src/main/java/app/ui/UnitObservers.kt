package app.ui

import app.model.ClickPointData
import app.ui.bindings.AdFormBinding
import app.ui.bindings.ButtonsBinding
import app.ui.duration.DurationUnit
import app.ui.duration.ViewUtilsDuration
import app.ui.input.DurationInputs
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// The collectors the point editor (UnitFragment) starts once shown, and the transforms of its view
// model's units.

/** The repeat interval's unit in its dropdown. */
class ActionType(private val fragment: UnitFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.unitViewModel.unitFlowA.collect {
        ViewUtilsDuration.selectItem((fragment.viewBinding!!.repeatIntervalForm as AdFormBinding).media as ButtonsBinding, it as DurationUnit)
    }
}

/** The swipe duration's unit in its dropdown. */
class SwipeDurationUpdate(private val fragment: UnitFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.unitViewModel.swipeDurationFlow.collect {
        ViewUtilsDuration.selectItem((fragment.viewBinding!!.swipeDurationForm as AdFormBinding).media as ButtonsBinding, it as DurationUnit)
    }
}

/** The repeat interval in its field. */
class UnitDisplayUpdate(private val fragment: UnitFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.unitViewModel.unitDisplayFlow.collect(ValueListener(fragment, 0))
}

/** The swipe duration in its field. */
class SwipeDisplayUpdate(private val fragment: UnitFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.unitViewModel.swipeDisplayFlow.collect(ValueListener(fragment, 1))
}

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
