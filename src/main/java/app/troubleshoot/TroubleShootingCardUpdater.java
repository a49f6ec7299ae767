package app.troubleshoot;

import app.ui.bindings.ActivityTroubleShootingBinding;
import app.ui.bindings.ChipCardBinding;

import com.pelvinor.autoClicker.R;
import com.pelvinor.autoClicker.modules.help.ui.TroubleShootingActivity;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Collector for the two permission state flows. Index 0 updates the accessibility card, and any
 * other index updates the battery optimization card.
 */
public final class TroubleShootingCardUpdater implements FlowCollector {
    public final int index;
    public final TroubleShootingActivity activity;

    public TroubleShootingCardUpdater(TroubleShootingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        TroubleShootingActivity activity = this.activity;
        switch (index) {
            case 0:
                // Unboxing throws NullPointerException if a null value is emitted.
                boolean isAccessibilityEnabled = (Boolean) value;
                int defaultState = TroubleShootingActivity.DEFAULT_STATE;
                ChipCardBinding accessibilityCard = ((ActivityTroubleShootingBinding) activity.getBinding()).accessibilityCard;
                Intrinsics.checkNotNullExpressionValue(accessibilityCard, "accessibilityCard");
                String string = activity.getString(R.string.permission_accessibility);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Label and status go through the shared bindStatus, so both cards render the same
                // way.
                TroubleShootingActivity.bindStatus(activity, accessibilityCard, isAccessibilityEnabled, string);
                break;

            default:

                boolean isIgnoringBatteryOptimizations = (Boolean) value;
                int defaultState1 = TroubleShootingActivity.DEFAULT_STATE;
                ChipCardBinding batteryOptimizationCard = ((ActivityTroubleShootingBinding) activity.getBinding()).batteryOptimizationCard;
                Intrinsics.checkNotNullExpressionValue(batteryOptimizationCard, "batteryOptimizationCard");
                String string1 = activity.getString(R.string.permission_battery_optimization);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                TroubleShootingActivity.bindStatus(activity, batteryOptimizationCard, isIgnoringBatteryOptimizations, string1);
                break;
        }
        // Returns Unit at once, so emit never suspends.
        return unit;
    }
}
