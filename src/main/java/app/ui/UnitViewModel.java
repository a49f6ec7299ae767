package app.ui;

import androidx.lifecycle.a0_2;

import d8.O_2;

import d8.c0_2;

import e8.n_2;

import app.ui.duration.MillisecondsUnit;

import throttle.Throttler;

public final class UnitViewModel extends a0_2 {
    /**
     * Both unit flows start at milliseconds.
     */
    public final c0_2 unitFlowA = O_2.b(MillisecondsUnit.MILLISECONDS);
    /**
     * The state fields alias the same flow objects rather than copying them.
     */
    public final c0_2 unitFlowAState = unitFlowA;
    public final c0_2 swipeDurationFlow = O_2.b(MillisecondsUnit.MILLISECONDS);
    public final c0_2 swipeDurationState = swipeDurationFlow;
    /**
     * Starts null, so handlers treat durations as 0 until a point is set.
     */
    public final c0_2 repeatIntervalFlow = O_2.b(null);
    public final Throttler repeatIntervalThrottle = new Throttler(repeatIntervalFlow, 25);
    public final n_2 unitDisplayFlow;
    public final n_2 swipeDisplayFlow;

    public UnitViewModel() {
        // Runs after the field initializers, so the state fields are already assigned.
        unitDisplayFlow = O_2.q(unitFlowAState, new SaveScenarioContinuation(null, this, 0));
        swipeDisplayFlow = O_2.q(swipeDurationState, new SaveScenarioContinuation(null, this, 1));
    }
}
