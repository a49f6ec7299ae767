package app.ui;

import app.ui.bindings.AdFormBinding;

import app.model.ClickPointData;

import android.text.Editable;

import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.MutableStateFlow;

import util.UiUtils;

import app.ui.duration.DurationUnit;

import kotlin.Unit;

// Kinds 0 and 2 handle typed values, 1 and the rest handle selected units.
public final class BindingUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final UnitFragment viewModel;
    public final AdFormBinding binding;

    public BindingUpdater(UnitFragment viewModel, AdFormBinding adFormBinding, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        binding = adFormBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    Editable editable = (Editable) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "it");
                    // Text that fails to parse gives null, which becomes 0 below.
                    Long parsed = kotlin.text.StringsKt.toLongOrNull(editable.toString());
                    UnitFragment fragment = viewModel;
                    // The typed number is read in the currently selected repeat unit.
                    long converted = (parsed != null) ? app.ui.input.DurationInputs.toMilliseconds(parsed, (DurationUnit) fragment.getUnitViewModel().unitFlowA.getValue()) : 0L;
                    UnitViewModel displayViewModel = fragment.getUnitViewModel();
                    MutableStateFlow repeatFlow = displayViewModel.repeatIntervalFlow;
                    ClickPointData currentPoint = (ClickPointData) repeatFlow.getValue();
                    ClickPointData newPoint;
                    if (currentPoint != null) {
                        long newValue = app.ui.input.DurationInputs.toMilliseconds(converted, (DurationUnit) displayViewModel.unitFlowA.getValue());
                        // A point is pushed only when the interval actually changed, so retyping
                        // the same value emits nothing.
                        if (currentPoint.repeatDelay != newValue) {
                            newPoint = ClickPointData.copyWith(currentPoint, 0, converted, 0, 959);
                            repeatFlow.setValue(newPoint);
                        }
                    } else {
                        // With no current point there is nothing to copy, so the flow is set to
                        // null.
                        newPoint = null;
                        repeatFlow.setValue(newPoint);
                    }
                    // Validity is checked on the typed value even when no point exists, so the
                    // label and state still update.
                    boolean valid = UnitFragment.isWithinLimit(converted, (DurationUnit) fragment.getUnitViewModel().unitFlowA.getValue());
                    UnitFragment.applyState((MaterialTextView) binding.label, valid, (DurationUnit) fragment.getUnitViewModel().unitFlowA.getValue());
                    fragment.updateState(valid);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DurationUnit unit = (DurationUnit) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "selectedUnit");
                    UnitFragment fragment = viewModel;
                    MutableStateFlow unitFlowA = fragment.getUnitViewModel().unitFlowA;
                    // Fails fast with NullPointerException if the flow is null.
                    unitFlowA.getClass();
                    unitFlowA.setValue(unit);
                    ClickPointData currentPoint = (ClickPointData) fragment.getUnitViewModel().repeatIntervalFlow.getValue();
                    // A missing point counts as 0 when rechecking against the new unit.
                    long duration = (currentPoint != null) ? currentPoint.repeatDelay : 0L;
                    // The stored duration is revalidated against the newly chosen unit, not the
                    // previous one.
                    boolean valid = UnitFragment.isWithinLimit(duration, unit);
                    UnitFragment.applyState((MaterialTextView) binding.label, valid, unit);
                    fragment.updateState(valid);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Editable editable = (Editable) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "it");
                    Long parsed = kotlin.text.StringsKt.toLongOrNull(editable.toString());
                    UnitFragment fragment = viewModel;
                    // The swipe value is read in the swipe unit, independent of the repeat unit.
                    long converted = (parsed != null) ? app.ui.input.DurationInputs.toMilliseconds(parsed, (DurationUnit) fragment.getUnitViewModel().swipeDurationFlow.getValue()) : 0L;
                    MutableStateFlow repeatFlow = fragment.getUnitViewModel().repeatIntervalFlow;
                    ClickPointData currentPoint = (ClickPointData) repeatFlow.getValue();
                    ClickPointData newPoint;
                    if (currentPoint != null) {
                        newPoint = ClickPointData.copyWith(currentPoint, 0, 0L, converted, 511);
                    } else {
                        newPoint = null;
                    }
                    // Unlike the repeat branch, this pushes even when the value is unchanged, and
                    // pushes null when there is no point.
                    repeatFlow.setValue(newPoint);
                    boolean valid = UnitFragment.isWithinLimit(converted, (DurationUnit) fragment.getUnitViewModel().swipeDurationFlow.getValue());
                    UnitFragment.applyState((MaterialTextView) binding.label, valid, (DurationUnit) fragment.getUnitViewModel().swipeDurationFlow.getValue());
                    fragment.updateState(valid);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DurationUnit unit = (DurationUnit) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "selectedUnit");
                    UnitFragment fragment = viewModel;
                    MutableStateFlow swipeFlow = fragment.getUnitViewModel().swipeDurationFlow;
                    swipeFlow.getClass();
                    swipeFlow.setValue(unit);
                    ClickPointData currentPoint = (ClickPointData) fragment.getUnitViewModel().repeatIntervalFlow.getValue();
                    // The swipe duration lives on the same point as the repeat interval.
                    long duration = (currentPoint != null) ? currentPoint.swipeDuration : 0L;
                    boolean valid = UnitFragment.isWithinLimit(duration, unit);
                    UnitFragment.applyState((MaterialTextView) binding.label, valid, unit);
                    fragment.updateState(valid);
                    return Unit.INSTANCE;
                }
        }
    }
}
