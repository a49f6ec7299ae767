/*
 * Collects values from the settings flows and pushes each into the settings screen's views.
 * caseIndex decides whether a value is a theme, repeat-delay text, repeat-delay unit,
 * swipe-duration text or swipe-duration unit, and emit writes it into the matching field of the
 * fragment's binding. The class also acts as a FunctionAdapter: getFunctionDelegate names the
 * fragment method that corresponds to the case, and equals and hashCode compare through that
 * reference. Each emit reads fragment.binding afresh, so it must only run while that binding is
 * set.
 */
package settingsui;

import androidx.viewbinding.ViewBinding;

import app.ui.bindings.ButtonsBinding;
import bindings.FragmentSettingBinding;
import app.ui.duration.DurationUnit;
import uikit.ViewHelpers;

import com.pelvinor.autoClicker.R;
import com.pelvinor.autoClicker.modules.settings.SettingFragment;

import fields.DurationFields;

import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import theme.ThemeConfig;

import widgets.ValueField;

public final class SettingUpdater implements FlowCollector, FunctionAdapter {
    /**
     * 0 is the theme, 1 repeat-delay text, 2 repeat-delay unit, 3 swipe-duration text, and any
     * other value the swipe-duration unit. getFunctionDelegate, emit, equals and hashCode all use
     * this same mapping.
     */
    public final int caseIndex;
    public final SettingFragment fragment;

    public SettingUpdater(SettingFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * A new AdaptedFunctionReference is built on every call, bound to this updater's fragment and
     * naming the SettingFragment method for the case. emit never calls it; here it serves as the
     * identity for equals and hashCode.
     */
    @Override
    public final Function getFunctionDelegate() {
        switch (caseIndex) {
            case 0:
                return new AdaptedFunctionReference(2, fragment, SettingFragment.class, "updateSelectedThemeText", "updateSelectedThemeText(Lcom/pelvinor/autoClicker/core/common/theme/utils/ThemeConfig;)V", 4);
            case 1:
                return new AdaptedFunctionReference(2, fragment, SettingFragment.class, "updateIntervalDuration", "updateIntervalDuration(Ljava/lang/String;)V", 4);
            case 2:
                return new AdaptedFunctionReference(2, fragment, SettingFragment.class, "updateIntervalDurationTimeUnit", "updateIntervalDurationTimeUnit(Lcom/pelvinor/autoClicker/core/common/ui/bindings/dropdown/DropdownItem;)V", 4);
            case 3:
                return new AdaptedFunctionReference(2, fragment, SettingFragment.class, "updateSwipeDuration", "updateSwipeDuration(Ljava/lang/String;)V", 4);
            default:
                return new AdaptedFunctionReference(2, fragment, SettingFragment.class, "updateSwipeDurationTimeUnit", "updateSwipeDurationTimeUnit(Lcom/pelvinor/autoClicker/core/common/ui/bindings/dropdown/DropdownItem;)V", 4);
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // emit returns Unit in every case and never suspends, so the continuation argument goes
        // unused.
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                ThemeConfig themeConfig = (ThemeConfig) value;
                ViewBinding viewBinding = fragment.binding;
                // Throws a NullPointerException when the fragment holds no binding, rather than
                // skipping the update.
                Intrinsics.checkNotNull(viewBinding);
                FragmentSettingBinding settingBinding = (FragmentSettingBinding) viewBinding;
                // Maps the enum position to a label: ordinal 0 gives theme_system, 1 gives
                // theme_light, 2 gives theme_dark, and any other ordinal throws
                // NoWhenBranchMatchedException. For example, a ThemeConfig with ordinal 1 shows
                // the theme_light string. Reordering ThemeConfig's constants would change which
                // label each one shows.
                int ordinal = themeConfig.ordinal();
                String label;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        label = fragment.getString(R.string.theme_dark);
                    } else {
                        label = fragment.getString(R.string.theme_light);
                    }
                } else {
                    label = fragment.getString(R.string.theme_system);
                }
                settingBinding.selectedTheme.setText(label);
                return unit;
            }
            case 1: {
                String text = (String) value;
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                // The text goes to the interval row's valueText through
                // DurationFields.setTextIfChanged. The cast requires that view to be a ValueField.
                DurationFields.setTextIfChanged(
                        (ValueField) ((FragmentSettingBinding) viewBinding).intervalRow.valueText, text);
                return unit;
            }
            case 2: {
                DurationUnit timeUnit = (DurationUnit) value;
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                // The interval row's unit selector. checkNotNullExpressionValue throws if this
                // binding field is null, before ViewHelpers.setDurationUnit is reached.
                ButtonsBinding buttonsBinding = ((FragmentSettingBinding) viewBinding).intervalRow.timeUnitField;
                Intrinsics.checkNotNullExpressionValue(buttonsBinding, "timeUnitField");
                ViewHelpers.setDurationUnit(buttonsBinding, timeUnit);
                return unit;
            }
            case 3: {
                String text = (String) value;
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                // Same as case 1, but for the swipe row's valueText.
                DurationFields.setTextIfChanged(
                        (ValueField) ((FragmentSettingBinding) viewBinding).swipeRow.valueText, text);
                return unit;
            }
            default: {
                DurationUnit timeUnit = (DurationUnit) value;
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                // Same as case 2, but for the swipe row's unit selector.
                ButtonsBinding buttonsBinding = ((FragmentSettingBinding) viewBinding).swipeRow.timeUnitField;
                Intrinsics.checkNotNullExpressionValue(buttonsBinding, "timeUnitField");
                ViewHelpers.setDurationUnit(buttonsBinding, timeUnit);
                return unit;
            }
        }
    }

    /**
     * Every branch applies the same rule: the other object must be both a FlowCollector and a
     * FunctionAdapter, and the two delegates must be equal. Each delegate call builds a fresh
     * reference, so equality depends on those references comparing by receiver, owner, name and
     * signature. As a result, two updaters for the same fragment and case compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        switch (caseIndex) {
            case 0:
                return other instanceof FlowCollector && other instanceof FunctionAdapter
                        ? getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate())
                        : false;
            case 1:
                return other instanceof FlowCollector && other instanceof FunctionAdapter
                        ? getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate())
                        : false;
            case 2:
                return other instanceof FlowCollector && other instanceof FunctionAdapter
                        ? getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate())
                        : false;
            case 3:
                return other instanceof FlowCollector && other instanceof FunctionAdapter
                        ? getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate())
                        : false;
            default:
                return other instanceof FlowCollector && other instanceof FunctionAdapter
                        ? getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate())
                        : false;
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: the hash comes from the freshly built delegate, so equal
        // updaters hash alike.
        switch (caseIndex) {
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
