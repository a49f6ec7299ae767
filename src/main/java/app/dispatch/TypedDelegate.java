package app.dispatch;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pelvinor.autoClicker.R;
import com.pelvinor.autoClicker.modules.activities.StartingActivity;

import admob.AdmobInterstitial;
import app.ads.AdLoadCallback;
import app.di.ApplicationComponent;
import app.ui.wiring.StartupCountdownTimer;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import wrappers.TargetHolder;

/**
 * Small delegates chosen by kind. Kind 6 supplies the application's component; kind 15 goes on
 * from the starting screen once consent is settled.
 */
public final class TypedDelegate implements ComponentSupplier, Function0<Unit> {
    public final Object target;
    public final int kind;

    public TypedDelegate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new ApplicationComponent((Application) target);
    }

    @Override
    public Unit invoke() {
        // Loads the starting screen's interstitial; the countdown moves on when the load is over
        // or the time is up.
        StartingActivity activity = (StartingActivity) target;
        activity.startTime = System.currentTimeMillis();
        AdmobInterstitial.isLoading = true;
        InterstitialAd.load(activity, activity.getString(R.string.ads_starting_interstitial),
                new AdRequest.Builder().build(), new AdLoadCallback(new TargetHolder(activity, 0), 0));
        StartupCountdownTimer timer = new StartupCountdownTimer(activity);
        activity.setResumeTask(timer);
        timer.start();
        return Unit.INSTANCE;
    }
}
