package app.ads;

import listeners.PaidEventCallback;

import N3.k_2;

import T3.G0_2;
import T3.I_2;

import app.ui.wiring.StartingActivityAction;

import X3.h_2;

import android.os.RemoteException;
import android.util.Log;

import com.pelvinor.autoClicker.modules.activities.StartingActivity;
import com.google.android.gms.internal.ads.A9;

import admob.AdmobInterstitial;
import splashad.SplashInterstitial;
import wrappers.SuspendFunctionWrapper;

/**
 * Load callback for two interstitial slots. Kind 0 serves the AdmobInterstitial slot and its
 * StartingActivity owner. Any other kind serves the SplashInterstitial slot with a
 * StartingActivityAction owner.
 */
public final class AdLoadCallback extends Y3.b_2 {
    public final int kind;
    public final Object owner;

    public AdLoadCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void b(k_2 loadAdError) {
        // On failure the slot is emptied and its loading flag dropped, so a later load can start.
        // Kind 0 still sets adLoadFinished, so the starting screen learns the load is over even
        // without an ad.
        switch (kind) {
            case 0: {
                Log.e("AdsInformation", "admob Interstitial onAdFailedToLoad: " + (String) loadAdError.c);
                AdmobInterstitial.isLoading = false;
                AdmobInterstitial.interstitialAd = null;
                SuspendFunctionWrapper wrapper = (SuspendFunctionWrapper) this.owner;
                K6.k_2.d(loadAdError.toString(), "toString(...)");
                ((StartingActivity) wrapper.target).adLoadFinished = true;
                return;
            }
            default: {
                SplashInterstitial.interstitialAd = null;
                ((StartingActivityAction) owner).a();
                SplashInterstitial.isLoading = false;
                return;
            }
        }
    }

    @Override
    public final void e(Object obj) {
        switch (this.kind) {
            case 0: {
                Y3.a_2 interstitialAd = (Y3.a_2) obj;

            K6.k_2.e(interstitialAd, "interstitialAd");
            Log.i("AdsInformation", "admob Interstitial onAdLoaded");
            AdmobInterstitial.isLoading = false;
            AdmobInterstitial.interstitialAd = interstitialAd;
            PaidEventCallback paidEventCallback = new PaidEventCallback(20);
            A9 ad = (A9) interstitialAd;
            // registers the paid event listener on the loaded ad
            try {
                I_2 adManager = ad.c;
                // The paid-event listener is only set when the ad has a manager. A RemoteException
                // is logged and swallowed, and adLoadFinished is still set below.
                if (adManager != null) {
                    adManager.o3(new G0_2(paidEventCallback));
                }
            }
            catch (RemoteException remoteException) {
                h_2.j(remoteException, "#007 Could not call remote method.");
            }

            StartingActivity activity = (StartingActivity) ((SuspendFunctionWrapper) this.owner).target;
            activity.adLoadFinished = true;
            long elapsedSeconds = (System.currentTimeMillis() - activity.startTime) / 1000;

            return;
            }
            default: {
                Y3.a_2 interstitialAd = (Y3.a_2) obj;

            K6.k_2.e(interstitialAd, "interstitialAd");
            SplashInterstitial.interstitialAd = interstitialAd;
            ((StartingActivityAction) owner).a();
            SplashInterstitial.isLoading = false;
            return;
            }
        }
    }
}
