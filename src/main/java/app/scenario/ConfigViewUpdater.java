/*
 * Collects the values of the scenario settings dialog's view-model flows and writes each one into
 * the dialog's bound views. The caseIndex fixed at construction picks both the view that emit
 * updates and the dialog method that getFunctionDelegate names. Equality and hash code go through
 * that function reference, so two updaters compare equal when their references are equal. Each
 * emit reads viewBinding at call time, so an updater must receive values only after the dialog has
 * built its views.
 */
package app.scenario;

import android.util.Log;

import com.google.android.material.button.MaterialButton;

import app.ui.bindings.AdFormBinding;
import app.ui.bindings.ButtonsBinding;
import app.ui.duration.DurationUnit;
import app.ui.duration.ViewUtilsDuration;
import app.ui.fields.DurationInputBinding;
import app.ui.input.DurationInputs;
import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes each collected value to one dialog view: 0 Done button state, 1 interval text, 2 interval
 * unit, 3 swipe text, others swipe unit.
 */
public final class ConfigViewUpdater implements FlowCollector, FunctionAdapter {
    /**
     * A value outside 0 to 3 falls to the default branch of every switch, so it acts as the
     * swipe-unit case.
     */
    public final int caseIndex;
    /**
     * The dialog whose views are updated; it is also the receiver of every function reference
     * built below.
     */
    public final ScenarioConfigDialog owner;

    public ConfigViewUpdater(ScenarioConfigDialog scenarioConfigDialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = scenarioConfigDialog;
    }

    /**
     * Builds a new reference on each call; equals and hashCode call it, so they compare references
     * rather than the identity of this object.
     */
    @Override
    public final Function getFunctionDelegate() {
        switch (this.caseIndex) {
            case 0:
                // Arity and flags are the same in every case; only the name and signature tell the
                // references apart.
                return new AdaptedFunctionReference(2, this.owner, ScenarioConfigDialog.class, "updateDoneButtonState", "updateDoneButtonState(Z)V", 4);
            case 1:
                return new AdaptedFunctionReference(2, this.owner, ScenarioConfigDialog.class, "updateIntervalDuration", "updateIntervalDuration(Ljava/lang/String;)V", 4);
            case 2:
                return new AdaptedFunctionReference(2, this.owner, ScenarioConfigDialog.class, "updateIntervalDurationTimeUnit", "updateIntervalDurationTimeUnit(Lcom/pelvinor/autoClicker/core/common/ui/bindings/dropdown/DropdownItem;)V", 4);
            case 3:
                return new AdaptedFunctionReference(2, this.owner, ScenarioConfigDialog.class, "updateSwipeDuration", "updateSwipeDuration(Ljava/lang/String;)V", 4);
            default:
                return new AdaptedFunctionReference(2, this.owner, ScenarioConfigDialog.class, "updateSwipeDurationTimeUnit", "updateSwipeDurationTimeUnit(Lcom/pelvinor/autoClicker/core/common/ui/bindings/dropdown/DropdownItem;)V", 4);
        }
    }

    /**
     * Casts value to the type its case expects: Boolean for 0, String for 1 and 3, and
     * DurationUnit for 2 and the rest. A value of another type throws ClassCastException.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // No branch suspends: each one returns Unit directly, so the continuation is never used.
        Unit unit = Unit.INSTANCE;
        ScenarioConfigDialog dialog = this.owner;
        switch (this.caseIndex) {
            case 0: {
                // A null value throws NullPointerException when it is unboxed here.
                boolean isEnable = (Boolean) value;
                Log.i("ScenarioConfigDialog", "updateDoneButtonState: isEnable: " + isEnable);
                // viewBinding is set in createView; a value arriving earlier throws instead of
                // touching views.
                AdFormBinding binding = (AdFormBinding) dialog.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    throw null;
                }
                ((MaterialButton) ((ButtonsBinding) binding.buttons).second).setEnabled(isEnable);
                return unit;
            }
            case 1: {
                String duration = (String) value;
                AdFormBinding binding = (AdFormBinding) dialog.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // primary is the interval section and secondary the swipe section, matching how
                // setUpViews wires them.
                DurationInputs.setText((DurationInputBinding) ((AdFormBinding) binding.primary).field, duration);
                return unit;
            }
            case 2: {
                DurationUnit durationUnit = (DurationUnit) value;
                AdFormBinding binding = (AdFormBinding) dialog.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // The toggle under primary holds the interval's unit choice.
                ButtonsBinding timeUnitField = (ButtonsBinding) ((AdFormBinding) binding.primary).toggle;
                // Fails fast with the field name if the unit toggle binding is null.
                Intrinsics.checkNotNullExpressionValue(timeUnitField, "timeUnitField");
                // Only the unit toggle changes here. The field's text is refreshed by the view
                // model's interval text flow, which maps intervalUnit and so re-emits through case
                // 1 whenever the unit changes.
                ViewUtilsDuration.selectItem(timeUnitField, durationUnit);
                return unit;
            }
            case 3: {
                String duration = (String) value;
                AdFormBinding binding = (AdFormBinding) dialog.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // Works like case 1 but on the swipe section under secondary, fed by the swipe
                // text flow.
                DurationInputs.setText((DurationInputBinding) ((AdFormBinding) binding.secondary).field, duration);
                return unit;
            }
            default: {
                DurationUnit durationUnit = (DurationUnit) value;
                AdFormBinding binding = (AdFormBinding) dialog.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // Mirrors case 2 on the swipe section's unit toggle.
                ButtonsBinding timeUnitField = (ButtonsBinding) ((AdFormBinding) binding.secondary).toggle;
                Intrinsics.checkNotNullExpressionValue(timeUnitField, "timeUnitField");
                ViewUtilsDuration.selectItem(timeUnitField, durationUnit);
                return unit;
            }
        }
    }

    /**
     * Two updaters match only when the other object is both a FlowCollector and a FunctionAdapter
     * with an equal delegate. Every case runs the same test, so caseIndex matters only through the
     * delegate it builds. Example: updaters for case 1 and case 3 on one dialog differ because
     * their delegates name different methods.
     */
    @Override
    public final boolean equals(Object other) {
        switch (this.caseIndex) {
            case 0:
                if (other instanceof FlowCollector) {
                    return other instanceof FunctionAdapter ? getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
                }
                return false;
            case 1:
                if (other instanceof FlowCollector) {
                    return other instanceof FunctionAdapter ? getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
                }
                return false;
            case 2:
                if (other instanceof FlowCollector) {
                    return other instanceof FunctionAdapter ? getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
                }
                return false;
            case 3:
                if (other instanceof FlowCollector) {
                    return other instanceof FunctionAdapter ? getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
                }
                return false;
            default:
                if (other instanceof FlowCollector) {
                    return other instanceof FunctionAdapter ? getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
                }
                return false;
        }
    }

    /**
     * Matches equals: the hash comes from the same delegate, so equal updaters hash alike.
     */
    @Override
    public final int hashCode() {
        switch (this.caseIndex) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            case 3:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
