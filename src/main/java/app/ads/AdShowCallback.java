/*
 * Logs each full-screen event of the AdmobInterstitial ad under the AdsInformation tag and keeps
 * AdmobInterstitial's stored ad and showing flag in step with it. Only the impression event leaves
 * both fields alone.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;

import admob.AdmobInterstitial;

public final class AdShowCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.i("AdsInformation", "admob Interstitial onAdDismissedFullScreenContent");
        AdmobInterstitial.interstitialAd = null;
        AdmobInterstitial.isAdShowing = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AdsInformation", "admob Interstitial onAdFailedToShowFullScreenContent: " + adError.getMessage());
        AdmobInterstitial.interstitialAd = null;
        AdmobInterstitial.isAdShowing = false;
    }

    @Override
    public final void onAdImpression() {
        Log.i("AdsInformation", "admob Interstitial onAdImpression");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.i("AdsInformation", "admob Interstitial onAdShowedFullScreenContent");
        // The stored ad is dropped once it is on screen, so AdmobInterstitial.interstitialAd is
        // already null when the later dismiss callback clears it again.
        AdmobInterstitial.interstitialAd = null;
        // The shared flag tells the foreground restarter that an ad is in front.
        AdmobInterstitial.isAdShowing = true;
    }
}
