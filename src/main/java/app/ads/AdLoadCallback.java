/*
 * Receives the result of an interstitial load for one of two flows chosen by kind. With kind 0 the
 * owner is a TargetHolder around a StartingActivity. AdmobInterstitial's stored ad and isLoading
 * flag are updated, and the activity's adLoadFinished is set on success and on failure. With any
 * other kind the owner is a StartingActivityAction, and SplashInterstitial's stored ad is set or
 * cleared before the action is invoked.
 */
package app.ads;

import listeners.PaidEventCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ui.wiring.StartingActivityAction;

import android.util.Log;

import com.pelvinor.autoClicker.modules.activities.StartingActivity;

import kotlin.jvm.internal.Intrinsics;

import admob.AdmobInterstitial;
import splashad.SplashInterstitial;
import wrappers.TargetHolder;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    /**
     * Its type depends on kind, and both callbacks cast it without a check, so a mismatch throws
     * ClassCastException.
     */
    public final Object owner;

    public AdLoadCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0: {
                Log.e("AdsInformation", "admob Interstitial onAdFailedToLoad: " + loadAdError.getMessage());
                AdmobInterstitial.isLoading = false;
                AdmobInterstitial.interstitialAd = null;
                TargetHolder wrapper = (TargetHolder) this.owner;
                Intrinsics.checkNotNullExpressionValue(loadAdError.toString(), "toString(...)");
                ((StartingActivity) wrapper.target).adLoadFinished = true;
                return;
            }
            default: {
                // The action is invoked before isLoading is reset, so code it runs still reads
                // SplashInterstitial.isLoading as true.
                SplashInterstitial.interstitialAd = null;
                ((StartingActivityAction) owner).invoke();
                SplashInterstitial.isLoading = false;
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.kind) {
            case 0: {
            Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
            Log.i("AdsInformation", "admob Interstitial onAdLoaded");
            AdmobInterstitial.isLoading = false;
            AdmobInterstitial.interstitialAd = interstitialAd;
            PaidEventCallback paidEventCallback = new PaidEventCallback(20);
            // registers the paid event listener on the loaded ad
            // The paid-event listener is only set when the ad has a manager. A RemoteException
            // is logged and swallowed, and adLoadFinished is still set below.
            interstitialAd.setOnPaidEventListener(paidEventCallback);

            StartingActivity activity = (StartingActivity) ((TargetHolder) this.owner).target;
            activity.adLoadFinished = true;
            // Whole seconds since the activity's startTime, truncated by integer division; for
            // example, 2500 ms gives 2.
            long elapsedSeconds = (System.currentTimeMillis() - activity.startTime) / 1000;

            return;
            }
            default: {
            Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
            // Here too the ad is stored before the action runs, so the action can read it from
            // SplashInterstitial.
            SplashInterstitial.interstitialAd = interstitialAd;
            ((StartingActivityAction) owner).invoke();
            SplashInterstitial.isLoading = false;
            return;
            }
        }
    }
}
