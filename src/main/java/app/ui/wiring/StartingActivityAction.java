package app.ui.wiring;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pelvinor.autoClicker.modules.activities.MainActivity;
import com.pelvinor.autoClicker.modules.activities.StartingActivity;
import com.pelvinor.autoClicker.modules.onboarding.ui.OnBoardingActivity;

import admob.AdmobInterstitial;
import app.ads.AdShowCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import storage.AppPreferences;

/**
 * The starting screen's way on. Kind 0 shows the loaded interstitial, if any, and opens the next
 * screen: the onboarding on the first run, else the main screen. Kind 1, the initializer of
 * resumeRunnable, gives the runnable that resumes a navigation a pause held up.
 */
public final class StartingActivityAction implements Function0<Object>, Runnable {
    public final StartingActivity activity;
    public final int kind;

    public StartingActivityAction(StartingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return new StartingActivityAction(activity, 0);
        }
        InterstitialAd ad = AdmobInterstitial.interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new AdShowCallback());
            ad.show(activity);
        }
        boolean firstRun = AppPreferences.getPreferences(activity).getBoolean("running_app_first_time", true);
        activity.startActivity(new Intent(activity, firstRun ? OnBoardingActivity.class : MainActivity.class));
        activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }
}
