/*
 * Routes dialog callbacks by caseIndex. Cases 0 and 1 take submitted text and persist the interval
 * or swipe duration through the owner's view model. Case 2 and every other index take a clicked
 * view and pass CANCEL or DONE to the owner's handleAction. Each branch rejects a null argument
 * before acting.
 */
package app.scenario;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigClickListener implements Function1 {
    public final int caseIndex;
    public final ScenarioConfigDialog owner;

    public ConfigClickListener(ScenarioConfigDialog owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.owner.getConfigViewModel().saveIntervalDuration();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.owner.getConfigViewModel().saveSwipeDuration();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.owner.handleAction(DialogAction.CANCEL);
                return Unit.INSTANCE;
            // Any index above 2 lands here, so the done button's index 3 and any larger value both
            // mean DONE.
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.owner.handleAction(DialogAction.DONE);
                return Unit.INSTANCE;
        }
    }
}
