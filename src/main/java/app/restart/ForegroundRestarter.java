/*
 * Tracks the current activity through activity callbacks and, on a lifecycle ON_START event,
 * restarts the app at StartingActivity when the main screen or a help screen was paused earlier.
 * onActivityStarted and onActivityResumed keep currentActivity up to date, onActivityPaused sets
 * restartPending, and onStart passes the current activity to restartIfNeeded. That method restarts
 * only when no interstitial ad is showing, restarts are not suppressed, preferences allow it and
 * the current activity is neither an ad activity nor StartingActivity.
 */
package app.restart;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.prefs.PreferenceFlows;
import app.state.AppState;

import com.pelvinor.autoClicker.modules.activities.MainActivity;
import com.pelvinor.autoClicker.modules.activities.StartingActivity;
import com.pelvinor.autoClicker.modules.help.faq.ui.FaqActivity;
import com.pelvinor.autoClicker.modules.help.faq.ui.FaqDetailActivity;
import com.pelvinor.autoClicker.modules.help.guide.HowToUseActivity;
import com.pelvinor.autoClicker.modules.help.ui.TroubleShootingActivity;
import com.google.android.gms.ads.AdActivity;

/**
 * Restarts the app through StartingActivity when it comes back to the foreground
 * after the main screen or one of the help screens was paused.
 */

public final class ForegroundRestarter
implements LifecycleObserver,
Application.ActivityLifecycleCallbacks

{

/**
 * Set when the main screen or one of the help screens was paused.
 */

public boolean restartPending;
/**
 * Most recently started or resumed activity.
 */

public Activity currentActivity;
/**
 * Restart the app when it returns from background,
 * but only if some rules allow that.
 */

public final void restartIfNeeded(Activity activity) {
    // Any other screen drops a pending restart.
    if (
        !(activity instanceof MainActivity) &&
        !(activity instanceof FaqActivity) &&
        !(activity instanceof HowToUseActivity) &&
        !(activity instanceof FaqDetailActivity) &&
        !(activity instanceof TroubleShootingActivity)
    ) {
        restartPending = false;
    }

    if (
        !restartPending ||
        admob.AdmobInterstitial.isAdShowing ||
        AppState.restartSuppressed
    ) {
        // Returning here keeps restartPending set, so while an ad is showing or restarts are
        // suppressed, the restart is tried again on the next start.
        return;
    }

    // The flag is consumed from here on, so a denied preference or missing activity below does not
    // lead to a retry later.
    restartPending = false;

    if (
        !PreferenceFlows.isBackgroundRestartAllowed(activity)
    ) {
        return;
    }

    Activity current = currentActivity;

    if (current == null) {
        return;
    }

    if (
        current instanceof AdActivity ||
        current instanceof StartingActivity
    ) {
        // No restart is started over an ad activity or over StartingActivity itself.
        return;
    }

    Intent intent = new Intent(
        currentActivity,
        StartingActivity.class
    );
    intent.putExtra(
        "IS_RESUMED",
        true
    );

    // The intent is built from currentActivity, which is the same object as current.
    current.startActivity(intent);
    // Runs after startActivity, so the task's existing activities finish while the new
    // StartingActivity launches.
    current.finishAffinity();
}
/**
 * ---- LifecycleObserver ----
 */

@OnLifecycleEvent(Lifecycle.Event.ON_START)
public final void onStart() {
    // Any exception from the restart is swallowed, so the lifecycle callback never throws.
    try {
        Activity current = currentActivity;
        if (current != null) {
            restartIfNeeded(current);
        }
    } catch (Exception e) {

    }
}
@Override
public final void onActivityPaused(final Activity activity) {
    Activity current = currentActivity;
    if (current != null) {
        // Checks currentActivity, the last one started or resumed, not the activity passed in as
        // paused.
        if (
            current instanceof MainActivity ||
            current instanceof FaqActivity ||
            current instanceof HowToUseActivity ||
            current instanceof FaqDetailActivity ||
            current instanceof TroubleShootingActivity
        ) {
            restartPending = true;
        }
    }
}
/**
 * ---- Activity lifecycle ----
 */

@Override
public final void onActivityStarted(final Activity activity) {
    currentActivity = activity;
}
@Override
public final void onActivityResumed(final Activity activity) {
    this.currentActivity = activity;
}
/**
 * Creation, stopping, state saving and destruction need no action here.
 */
@Override
public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) { }
@Override
public final void onActivityStopped(final Activity activity) { }
@Override
public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) { }
@Override
public final void onActivityDestroyed(final Activity activity) { }
}
