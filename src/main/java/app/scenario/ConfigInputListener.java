/*
 * Keeps the view model's duration and unit flows in step with one form section and refreshes that
 * section's minimum-duration hint. Text cases parse the typed number, convert it to milliseconds
 * in the current unit, store it raised to the minimum and test the unraised value. Unit cases
 * store the new unit and test the duration already stored. The hint is written to the binding's
 * primary view through ScenarioConfigDialog.setDurationText.
 */
package app.scenario;

import android.text.Editable;

import com.google.android.material.textview.MaterialTextView;

import app.ui.bindings.AdFormBinding;
import app.ui.duration.DurationUnit;
import app.ui.input.DurationInputs;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Cases 0 and 1 handle the interval section (minimum 40 ms), cases 2 and 3 the swipe section (minimum 350 ms).
public final class ConfigInputListener implements Function1 {
    public final int caseIndex;
    public final ScenarioConfigDialog owner;
    /**
     * The section's binding; only its primary view, the hint text, is used here.
     */
    public final AdFormBinding binding;

    public ConfigInputListener(ScenarioConfigDialog owner, AdFormBinding adFormBinding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.binding = adFormBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                Editable intervalText = (Editable) obj;
                Intrinsics.checkNotNullParameter(intervalText, "it");
                // toLongOrNull yields null for empty text, non-digits or a number beyond the long
                // range; the six-character limit set in setUpViews keeps typed digits well inside
                // that range.
                Long input = StringsKt.toLongOrNull(intervalText.toString());
                long duration;
                if (input != null) {
                    duration = DurationInputs.toMilliseconds(input, this.owner.getConfigViewModel().intervalUnit.getValue());
                } else {
                    // A blank or unparsable field is treated as exactly the minimum.
                    duration = 40L;
                }
                ScenarioConfigViewModel configViewModel = this.owner.getConfigViewModel();
                // The stored value never goes below the minimum, the warning uses the typed value
                Long storedDuration = duration >= 40L ? duration : 40L;
                MutableStateFlow intervalDuration = configViewModel.intervalDuration;
                intervalDuration.setValue(storedDuration);
                // false selects the interval rule; the swipe cases pass true. A value converting
                // to 25 ms is stored as 40, but 25 is what gets tested here.
                boolean belowMinimum = ScenarioConfigViewModel.isBelowMinimum(false, duration, this.owner.getConfigViewModel().intervalUnit.getValue());
                ScenarioConfigDialog.setDurationText("40 ms", (MaterialTextView) this.binding.primary, belowMinimum, this.owner.getConfigViewModel().intervalUnit.getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                DurationUnit durationUnit = (DurationUnit) obj;
                Intrinsics.checkNotNullParameter(durationUnit, "selectedUnit");
                MutableStateFlow intervalUnit = this.owner.getConfigViewModel().intervalUnit;
                intervalUnit.setValue(durationUnit);
                // Tests the stored duration, which case 0 has already raised to at least 40, not
                // the text still in the field.
                boolean belowMinimum = ScenarioConfigViewModel.isBelowMinimum(false, ((Number) this.owner.getConfigViewModel().intervalDuration.getValue()).longValue(), durationUnit);
                ScenarioConfigDialog.setDurationText("40 ms", (MaterialTextView) this.binding.primary, belowMinimum, durationUnit);
                return Unit.INSTANCE;
            }
            case 2: {
                Editable swipeText = (Editable) obj;
                Intrinsics.checkNotNullParameter(swipeText, "it");
                Long swipeInput = StringsKt.toLongOrNull(swipeText.toString());
                long typedSwipeDuration;
                if (swipeInput != null) {
                    typedSwipeDuration = DurationInputs.toMilliseconds(swipeInput, this.owner.getConfigViewModel().swipeUnit.getValue());
                } else {
                    typedSwipeDuration = 350L;
                }
                ScenarioConfigViewModel configViewModel = this.owner.getConfigViewModel();
                // Same floor for swipes: a value converting to 200 ms is stored as 350, while 200
                // is tested below.
                Long storedSwipeDuration = typedSwipeDuration >= 350L ? typedSwipeDuration : 350L;
                MutableStateFlow swipeDuration = configViewModel.swipeDuration;
                swipeDuration.setValue(storedSwipeDuration);
                boolean belowMinimum = ScenarioConfigViewModel.isBelowMinimum(true, typedSwipeDuration, this.owner.getConfigViewModel().swipeUnit.getValue());
                // The "350 ms" message appears only for milliseconds; setDurationText shows 1s, 1m
                // or 1h for the other units.
                ScenarioConfigDialog.setDurationText("350 ms", (MaterialTextView) this.binding.primary, belowMinimum, this.owner.getConfigViewModel().swipeUnit.getValue());
                return Unit.INSTANCE;
            }
            default: {
                DurationUnit selectedUnit = (DurationUnit) obj;
                Intrinsics.checkNotNullParameter(selectedUnit, "selectedUnit");
                MutableStateFlow swipeUnit = this.owner.getConfigViewModel().swipeUnit;
                swipeUnit.setValue(selectedUnit);
                // Like case 1, checks the stored swipe duration against the newly chosen unit.
                boolean belowMinimum = ScenarioConfigViewModel.isBelowMinimum(true, ((Number) this.owner.getConfigViewModel().swipeDuration.getValue()).longValue(), selectedUnit);
                ScenarioConfigDialog.setDurationText("350 ms", (MaterialTextView) this.binding.primary, belowMinimum, selectedUnit);
                return Unit.INSTANCE;
            }
        }
    }
}
