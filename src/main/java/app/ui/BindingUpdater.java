/*
 * Turns edits in a duration form into updates of a UnitViewModel. Typed text is parsed, converted
 * with the current unit and written into the edited swipe, while a newly selected unit is stored
 * in its unit flow. After each change the resulting value is checked with isWithinLimit against
 * the unit. The form label is styled with that outcome, and the fragment's updateState receives it
 * too. The repeat interval and the swipe duration follow the same steps, each with its own unit
 * flow and SwipeAction field.
 */
package app.ui;

import app.ui.bindings.AdFormBinding;

import model.SwipeAction;

import android.text.Editable;

import com.google.android.material.textview.MaterialTextView;

import d8.c0_2;

import util.UiUtils;

import app.ui.duration.DurationUnit;

import w6.x_2;

// Kinds 0 and 2 handle typed values, 1 and the rest handle selected units.
public final class BindingUpdater implements J6.b_2 {
    /**
     * Selects the branch of i: 0 and 1 work on the repeat interval, while 2 and any other value
     * work on the swipe duration.
     */
    public final int kind;
    public final UnitFragment viewModel;
    public final AdFormBinding binding;

    public BindingUpdater(UnitFragment viewModel, AdFormBinding adFormBinding, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        binding = adFormBinding;
    }

    @Override
    public final Object i(Object obj) {
        switch (kind) {
            case 0:
                {
                    Editable editable = (Editable) obj;
                    K6.k_2.e(editable, "it");
                    Long parsed = Y7.m_2.V(editable.toString());
                    UnitFragment fragment = viewModel;
                    // A null parse result counts as 0 instead of being converted, so there is
                    // still a value to validate.
                    long converted = (parsed != null) ? UiUtils.toMillis(parsed, (DurationUnit) fragment.getUnitViewModel().repeatIntervalUnit.g()) : 0L;
                    UnitViewModel displayViewModel = fragment.getUnitViewModel();
                    c0_2 repeatFlow = displayViewModel.editedSwipe;
                    SwipeAction currentPoint = (SwipeAction) repeatFlow.g();
                    SwipeAction newPoint;
                    // The swipe is copied and written only when its repeatInterval differs from
                    // the new value; with no swipe being edited, null is written.
                    if (currentPoint != null) {
                        long newValue = converted;
                        if (currentPoint.repeatInterval != newValue) {
                            newPoint = SwipeAction.copyWith(currentPoint, 0, converted, 0, 959);
                            repeatFlow.h(newPoint);
                        }
                    } else {
                        newPoint = null;
                        repeatFlow.h(newPoint);
                    }
                    // Validation uses the converted value even when no swipe exists, so the label
                    // and fragment state follow the typed text alone.
                    boolean valid = UnitFragment.isWithinLimit(converted, (DurationUnit) fragment.getUnitViewModel().repeatIntervalUnit.g());
                    UnitFragment.applyState((MaterialTextView) binding.label, valid, (DurationUnit) fragment.getUnitViewModel().repeatIntervalUnit.g());
                    fragment.updateState(valid);
                    return x_2.a;
                }
            case 1:
                {
                    DurationUnit unit = (DurationUnit) obj;
                    K6.k_2.e(unit, "selectedUnit");
                    UnitFragment fragment = viewModel;
                    // Only the unit changes here: the stored repeatInterval keeps its value and is
                    // just rechecked against the new unit, with 0 used when no swipe is being
                    // edited.
                    c0_2 repeatIntervalUnit = fragment.getUnitViewModel().repeatIntervalUnit;
                    repeatIntervalUnit.getClass();
                    repeatIntervalUnit.i(null, unit);
                    SwipeAction currentPoint = (SwipeAction) fragment.getUnitViewModel().editedSwipe.g();
                    long duration = (currentPoint != null) ? currentPoint.repeatInterval : 0L;
                    boolean valid = UnitFragment.isWithinLimit(duration, unit);
                    UnitFragment.applyState((MaterialTextView) binding.label, valid, unit);
                    fragment.updateState(valid);
                    return x_2.a;
                }
            case 2:
                {
                    Editable editable = (Editable) obj;
                    K6.k_2.e(editable, "it");
                    Long parsed = Y7.m_2.V(editable.toString());
                    UnitFragment fragment = viewModel;
                    long converted = (parsed != null) ? UiUtils.toMillis(parsed, (DurationUnit) fragment.getUnitViewModel().swipeDurationUnit.g()) : 0L;
                    c0_2 repeatFlow = fragment.getUnitViewModel().editedSwipe;
                    SwipeAction currentPoint = (SwipeAction) repeatFlow.g();
                    SwipeAction newPoint;
                    // Unlike the repeat-interval branch, the copy is written even when
                    // swipeDuration already equals the new value.
                    if (currentPoint != null) {
                        newPoint = SwipeAction.copyWith(currentPoint, 0, 0L, converted, 511);
                    } else {
                        newPoint = null;
                    }
                    repeatFlow.h(newPoint);
                    boolean valid = UnitFragment.isWithinLimit(converted, (DurationUnit) fragment.getUnitViewModel().swipeDurationUnit.g());
                    UnitFragment.applyState((MaterialTextView) binding.label, valid, (DurationUnit) fragment.getUnitViewModel().swipeDurationUnit.g());
                    fragment.updateState(valid);
                    return x_2.a;
                }
            default:
                {
                    DurationUnit unit = (DurationUnit) obj;
                    K6.k_2.e(unit, "selectedUnit");
                    UnitFragment fragment = viewModel;
                    // As in case 1, the stored swipeDuration is not converted to the new unit; it
                    // is only revalidated, using 0 when there is no edited swipe.
                    c0_2 swipeFlow = fragment.getUnitViewModel().swipeDurationUnit;
                    swipeFlow.getClass();
                    swipeFlow.i(null, unit);
                    SwipeAction currentPoint = (SwipeAction) fragment.getUnitViewModel().editedSwipe.g();
                    long duration = (currentPoint != null) ? currentPoint.swipeDuration : 0L;
                    boolean valid = UnitFragment.isWithinLimit(duration, unit);
                    UnitFragment.applyState((MaterialTextView) binding.label, valid, unit);
                    fragment.updateState(valid);
                    return x_2.a;
                }
        }
    }
}
