package app.ads;

import N3.t_2;

import android.util.Log;

import admob.AdmobInterstitial;

/**
 * Full-screen callback for the AdmobInterstitial slot. The slot is cleared on show, dismiss and
 * failed show, so a shown ad is never handed out again.
 */
public final class AdShowCallback extends t_2 {
    @Override
    public final void a() {
        Log.i("AdsInformation", "admob Interstitial onAdDismissedFullScreenContent");
        AdmobInterstitial.interstitialAd = null;
    }

    @Override
    public final void c(N3.a_2 adError) {
        Log.e("AdsInformation", "admob Interstitial onAdFailedToShowFullScreenContent: " + (String) adError.c);
        AdmobInterstitial.interstitialAd = null;
    }

    @Override
    public final void d() {
        Log.i("AdsInformation", "admob Interstitial onAdImpression");
    }

    @Override
    public final void f() {
        Log.i("AdsInformation", "admob Interstitial onAdShowedFullScreenContent");
        AdmobInterstitial.interstitialAd = null;
    }
}
