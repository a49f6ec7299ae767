package app.ui.wiring;

import android.os.CountDownTimer;

import com.pelvinor.autoClicker.modules.activities.StartingActivity;

/**
 * The starting screen's wait for its interstitial: it goes on as soon as the load is over, or when
 * the time is up.
 */
public final class StartupCountdownTimer extends CountDownTimer {
    public final StartingActivity activity;

    public StartupCountdownTimer(StartingActivity activity) {
        super(10_000L, 100L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.adLoadFinished) {
            cancel();
            onFinish();
        }
    }

    @Override
    public void onFinish() {
        activity.scheduleNavigation(0L);
    }
}
