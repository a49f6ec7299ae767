/*
 * Collects Boolean permission states and redraws the matching status card on the troubleshooting
 * screen. index picks the card: 0 for accessibility, any other value for battery optimization.
 * Each emitted value goes straight to TroubleShootingActivity.bindStatus with that card's binding
 * and localized label, and emit finishes without suspending, returning Unit.
 */
package app.troubleshoot;

import app.ui.bindings.ChipCardBinding;

import com.pelvinor.autoClicker.R;
import com.pelvinor.autoClicker.modules.help.ui.TroubleShootingActivity;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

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
                // Unboxing means a null emission throws NullPointerException before any card is
                // touched.
                boolean isAccessibilityEnabled = (Boolean) value;
                ChipCardBinding accessibilityCard = activity.getBinding().accessibilityCard;
                // Intrinsics throws if the binding field or the label is null, naming the
                // expression in the message.
                Intrinsics.checkNotNullExpressionValue(accessibilityCard, "accessibilityCard");
                String accessibilityLabel = activity.getString(R.string.permission_accessibility);
                Intrinsics.checkNotNullExpressionValue(accessibilityLabel, "getString(...)");
                TroubleShootingActivity.bindStatus(activity, accessibilityCard, isAccessibilityEnabled, accessibilityLabel);
                break;

            default:

                // Example: an instance with index 1 receiving true calls bindStatus(activity,
                // batteryOptimizationCard, true, label).
                boolean isIgnoringBatteryOptimizations = (Boolean) value;
                ChipCardBinding batteryOptimizationCard = activity.getBinding().batteryOptimizationCard;
                Intrinsics.checkNotNullExpressionValue(batteryOptimizationCard, "batteryOptimizationCard");
                String batteryOptimizationLabel = activity.getString(R.string.permission_battery_optimization);
                Intrinsics.checkNotNullExpressionValue(batteryOptimizationLabel, "getString(...)");
                TroubleShootingActivity.bindStatus(activity, batteryOptimizationCard, isIgnoringBatteryOptimizations, batteryOptimizationLabel);
                break;
        }
        return unit;
    }
}
