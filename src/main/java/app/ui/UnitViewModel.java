package app.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import app.ui.duration.MillisecondsUnit;

import throttle.Throttler;

public final class UnitViewModel extends ViewModel {
    /**
     * Both unit flows start at milliseconds.
     */
    public final MutableStateFlow unitFlowA = StateFlowKt.MutableStateFlow(MillisecondsUnit.MILLISECONDS);
    /**
     * The state fields alias the same flow objects rather than copying them.
     */
    public final MutableStateFlow unitFlowAState = unitFlowA;
    public final MutableStateFlow swipeDurationFlow = StateFlowKt.MutableStateFlow(MillisecondsUnit.MILLISECONDS);
    public final MutableStateFlow swipeDurationState = swipeDurationFlow;
    /**
     * Starts null, so handlers treat durations as 0 until a point is set.
     */
    public final MutableStateFlow repeatIntervalFlow = StateFlowKt.MutableStateFlow(null);
    public final Throttler repeatIntervalThrottle = new Throttler(repeatIntervalFlow, 25);
    public final kotlinx.coroutines.flow.Flow unitDisplayFlow;
    public final kotlinx.coroutines.flow.Flow swipeDisplayFlow;

    public UnitViewModel() {
        // Runs after the field initializers, so the state fields are already assigned.
        unitDisplayFlow = FlowKt.transformLatest(unitFlowAState, new DurationTextTransform(null, this, 0));
        swipeDisplayFlow = FlowKt.transformLatest(swipeDurationState, new DurationTextTransform(null, this, 1));
    }
}
