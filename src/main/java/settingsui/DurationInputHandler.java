/*
 * Handles edits to the two duration rows of the settings screen. Typed text is parsed, converted
 * to milliseconds and written, raised to a floor, into the view model's repeat-delay or
 * swipe-duration state; a chosen unit is written to the matching unit state. After each change the
 * handler asks DelayPreferencesViewModel.isBelowUnitMinimum for a flag. It then passes that flag,
 * the row's text view, the floor label and the unit to the fragment's bindIntervalText. The
 * caseIndex fixed at construction picks which of the four handlers an instance is.
 */
package settingsui;

import android.text.Editable;

import app.ui.bindings.AdFormBinding;
import app.ui.duration.DurationUnit;

import com.pelvinor.autoClicker.modules.settings.SettingFragment;

import fields.DurationFields;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DurationInputHandler implements Function1 {
    /**
     * Selects the behaviour: 0 handles repeat-delay text, 1 the repeat-delay unit, 2
     * swipe-duration text, and any other value the swipe-duration unit.
     */
    public final int caseIndex;
    public final SettingFragment fragment;
    /**
     * The row whose text view is handed to bindIntervalText. The typed text or chosen unit itself
     * arrives as the argument to invoke, not from this row.
     */
    public final AdFormBinding durationBinding;

    public DurationInputHandler(SettingFragment fragment, AdFormBinding durationBinding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.durationBinding = durationBinding;
    }

    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {
            case 0: {
                Editable editable = (Editable) input;
                Intrinsics.checkNotNullParameter(editable, "it");
                // Text that is empty or not a whole number gives null, and the value then falls
                // back to the 40 floor without calling toMilliseconds. Otherwise the number is
                // converted using the current repeat-delay unit.
                Long longOrNull = StringsKt.toLongOrNull(editable.toString());
                long currentValue =
                        longOrNull != null
                                ? DurationFields.toMilliseconds(
                                        longOrNull,
                                        fragment.getViewModel().repeatDelayUnit.getValue())
                                : 40L;
                // Values below the minimum are stored as the minimum
                fragment.getViewModel()
                        .repeatDelayState.setValue(currentValue >= 40 ? currentValue : 40L);
                // Computed from the unclamped currentValue, not the stored one. For example, if
                // toMilliseconds yields 10, the state receives 40 while isBelowUnitMinimum sees
                // 10.
                boolean belowMinimum =
                        DelayPreferencesViewModel.isBelowUnitMinimum(
                                currentValue,
                                fragment.getViewModel().repeatDelayUnit.getValue());
                fragment.bindIntervalText(
                        "40 ms",
                        durationBinding.text,
                        belowMinimum,
                        fragment.getViewModel().repeatDelayUnit.getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                DurationUnit durationUnit = (DurationUnit) input;
                Intrinsics.checkNotNullParameter(durationUnit, "selectedUnit");
                // The stored delay is not rescaled when the unit changes. Only the unit state is
                // updated, and the flag is computed for the value already held in repeatDelayState
                // under the newly chosen unit.
                fragment.getViewModel().repeatDelayUnit.setValue(durationUnit);
                boolean belowMinimum =
                        DelayPreferencesViewModel.isBelowUnitMinimum(
                                fragment.getViewModel().repeatDelayState.getValue()
                                        .longValue(),
                                durationUnit);
                fragment.bindIntervalText("40 ms", durationBinding.text, belowMinimum, durationUnit);
                return Unit.INSTANCE;
            }
            case 2: {
                Editable editable = (Editable) input;
                Intrinsics.checkNotNullParameter(editable, "it");
                Long longOrNull = StringsKt.toLongOrNull(editable.toString());
                // Same flow as case 0 for the swipe duration, with 350 as both the fallback and
                // the floor. Unparseable text stores 350, and a converted value of 200 is stored
                // as 350 while the check below still sees 200.
                long currentValue =
                        longOrNull != null
                                ? DurationFields.toMilliseconds(
                                        longOrNull,
                                        fragment.getViewModel().swipeDurationUnit.getValue())
                                : 350L;
                // Values below the minimum are stored as the minimum
                fragment.getViewModel()
                        .swipeDurationState.setValue(currentValue >= 350 ? currentValue : 350L);
                boolean belowMinimum =
                        DelayPreferencesViewModel.isBelowUnitMinimum(
                                currentValue,
                                fragment.getViewModel().swipeDurationUnit.getValue());
                fragment.bindIntervalText(
                        "350 ms",
                        durationBinding.text,
                        belowMinimum,
                        fragment.getViewModel().swipeDurationUnit.getValue());
                return Unit.INSTANCE;
            }
            default: {
                DurationUnit durationUnit = (DurationUnit) input;
                Intrinsics.checkNotNullParameter(durationUnit, "selectedUnit");
                // Mirrors case 1, using swipeDurationUnit and swipeDurationState.
                fragment.getViewModel().swipeDurationUnit.setValue(durationUnit);
                boolean belowMinimum =
                        DelayPreferencesViewModel.isBelowUnitMinimum(
                                fragment.getViewModel().swipeDurationState.getValue()
                                        .longValue(),
                                durationUnit);
                fragment.bindIntervalText(
                        "350 ms", durationBinding.text, belowMinimum, durationUnit);
                return Unit.INSTANCE;
            }
        }
    }
}
