package app.troubleshoot;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.pelvinor.autoClicker.modules.help.ui.TroubleShootingActivity;

/**
 * Value chosen by index: 0 gives the activity's view-model factory, 1 its view-model store, and
 * any other index its creation extras.
 */
public final class TroubleShootingSupplier extends Lambda implements Function0 {
    public final int index;
    public final TroubleShootingActivity activity;

    public TroubleShootingSupplier(TroubleShootingActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return activity.permissionViewModelFactory();

            case 1:
                return activity.activityViewModelStore();

            default:

                return activity.viewModelCreationExtras();
        }
    }
}
