/*
 * Checks under Robolectric that a failed ad load is reported and tidied up, not left pending. The
 * first test runs a consent update, then asks BannerAdManager for a banner. It expects the result
 * callback to report false and the container to be hidden. The second test starts an AdView load
 * before attaching a BannerAdListener. It expects the ready callback to run and the settings
 * screen's loading flag and cached view to be cleared. Both tests drain the main looper so that
 * queued callbacks run before the assertions.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import ads.AdGate;
import ads.listeners.BannerAdListener;
import ads.loader.SettingsScreenHelpers;
import bannerads.BannerAdManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every ad load fails with no fill: each path must still move the app on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoadFailureTest {
    /**
     * setup takes the activity through create, start and resume, so it is a live context for the
     * ad and consent calls.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void failedLanguageBannerHidesItsContainer() {
        // The start has asked for consent, so the banner is requested (and fails).
        UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(activity,
                new ConsentRequestParameters.Builder().build(), () -> { }, error -> { });
        // Runs the queued consent callbacks so canShowAds sees the outcome of the request.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdGate.INSTANCE.canShowAds(activity));
        FrameLayout container = new FrameLayout(activity);
        // A one-slot array so the lambda can write to it. Null means the callback never ran, which
        // the later check tells apart from false.
        Boolean[] shown = {null};
        BannerAdManager.INSTANCE.setOnBannerResult(loaded -> { shown[0] = loaded; return Unit.INSTANCE; });
        BannerAdManager.INSTANCE.loadBanner(activity, "unit", container);
        shadowOf(Looper.getMainLooper()).idle();
        // FALSE rather than null: the callback ran and reported a failed load.
        assertEquals(Boolean.FALSE, shown[0]);
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void failedSettingsBannerEndsTheLoadAndStillRunsOnReady() {
        boolean[] ran = {false};
        // Marks a settings banner load as in progress, giving the failure path a flag to clear.
        SettingsScreenHelpers.isBannerLoading = true;
        AdView adView = new AdView(activity);
        // The settings screen sets its listener after loadAd; the failure must still reach it.
        adView.loadAd(new AdRequest.Builder().build());
        // The callback sets ran, so the assertion can see that the failure path called it.
        adView.setAdListener(new BannerAdListener(adView, 0, () -> { ran[0] = true; return Unit.INSTANCE; }));
        // Delivers the result queued by loadAd, which reaches the listener even though it was set
        // after the call.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
        assertFalse(SettingsScreenHelpers.isBannerLoading);
        assertNull(SettingsScreenHelpers.cachedView);
    }
}
