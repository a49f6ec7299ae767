/*
 * Maps an integer kind to one of three onboarding actions, run against the stored activity when
 * invoked. Kind 0 shows the app-open ad. Kind 1 builds the pager adapter over the activity's
 * pages. Any other kind opens the permission screen and finishes the activity.
 */
package app.onboarding;

import adapter.OnBoardingPagerAdapter;

import android.content.Intent;

import com.pelvinor.autoClicker.modules.onboarding.ui.OnBoardingActivity;
import com.pelvinor.autoClicker.modules.permissions.ui.PermissionActivity;

import reference.BoundMethodReference;

import kotlin.Unit;

public final class OnBoardingAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final OnBoardingActivity activity;

    public OnBoardingAction(OnBoardingActivity onBoardingActivity, int kind) {
        this.kind = kind;
        this.activity = onBoardingActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                activity.showAppOpenAd();
                return unit;
            case 1:
                // This is the only case that returns something other than Unit. The bound
                // reference lets the adapter call updateOnBoarding on this same activity.
                return new OnBoardingPagerAdapter(activity.pages, new BoundMethodReference(0, activity, OnBoardingActivity.class, "updateOnBoarding", "updateOnBoarding()V", 0, 3));
            default:
                activity.startActivity(new Intent(activity, PermissionActivity.class));
                activity.finish();
                return unit;
        }
    }
}
