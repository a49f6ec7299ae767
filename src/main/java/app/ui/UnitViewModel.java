/*
 * Holds the editing state for a swipe's timing: the unit chosen for the repeat interval and the
 * unit for the swipe duration, both starting at milliseconds, plus the swipe being edited, which
 * starts null. Each unit flow drives a text flow built with transformLatest and a
 * DurationTextTransform of kind 0 or 1.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import app.ui.duration.MillisecondsUnit;

import app.flow.NonNullFlow;

public final class UnitViewModel extends ViewModel {
    public final MutableStateFlow repeatIntervalUnit = StateFlowKt.MutableStateFlow(MillisecondsUnit.MILLISECONDS);
    /**
     * This is the same object as repeatIntervalUnit, not a copy.
     */
    public final MutableStateFlow repeatIntervalUnitState = repeatIntervalUnit;
    public final MutableStateFlow swipeDurationUnit = StateFlowKt.MutableStateFlow(MillisecondsUnit.MILLISECONDS);
    public final MutableStateFlow swipeDurationUnitState = swipeDurationUnit;
    public final MutableStateFlow editedSwipe = StateFlowKt.MutableStateFlow(null);
    public final NonNullFlow nonNullSwipe = new NonNullFlow(editedSwipe, 25);
    public final kotlinx.coroutines.flow.Flow repeatIntervalText;
    public final kotlinx.coroutines.flow.Flow swipeDurationText;

    public UnitViewModel() {
        repeatIntervalText = FlowKt.transformLatest(repeatIntervalUnitState, new DurationTextTransform(null, this, 0));
        swipeDurationText = FlowKt.transformLatest(swipeDurationUnitState, new DurationTextTransform(null, this, 1));
    }
}
