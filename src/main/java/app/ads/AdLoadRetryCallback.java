/*
 * Receives a load result for one of three stored ad slots chosen by kind: 0 is
 * PrimaryInterstitial, 1 is OnboardingInterstitial, and any other value is SecondaryInterstitial.
 * b clears the slot's stored ad, and e stores the loaded one after casting it to Y3.a_2. In both,
 * onComplete runs next, and only then is the slot's isLoading flag cleared.
 */
package app.ads;

import N3.k_2;

import primaryad.PrimaryInterstitial;
import onboardingad.OnboardingInterstitial;
import ads.loader.SecondaryInterstitial;

public final class AdLoadRetryCallback extends Y3.b_2 {
    public final int kind;
    public final J6.a_2 onComplete;

    public AdLoadRetryCallback(J6.a_2 onComplete, int kind) {
        this.kind = kind;
        this.onComplete = onComplete;
    }

    @Override
    public final void b(k_2 loadAdError) {
        switch (this.kind) {
            case 0: {
                PrimaryInterstitial.interstitialAd = null;
                // Because onComplete runs before isLoading is reset, it still reads the slot as
                // loading while it runs.
                this.onComplete.a();
                PrimaryInterstitial.isLoading = false;
                return;
            }
            case 1: {
                OnboardingInterstitial.interstitialAd = null;
                this.onComplete.a();
                OnboardingInterstitial.isLoading = false;
                return;
            }
            default: {
                SecondaryInterstitial.interstitialAd = null;
                this.onComplete.a();
                SecondaryInterstitial.isLoading = false;
                return;
            }
        }
    }

    @Override
    public final void e(Object obj) {
        switch (this.kind) {
            case 0: {
                // An argument that is not a Y3.a_2 throws ClassCastException here, before any
                // field changes.
                Y3.a_2 interstitialAd = (Y3.a_2) obj;
                K6.k_2.e(interstitialAd, "interstitialAd");
                // The ad is stored before onComplete runs, so onComplete can read it from the
                // slot.
                PrimaryInterstitial.interstitialAd = interstitialAd;
                this.onComplete.a();
                PrimaryInterstitial.isLoading = false;
                return;
            }
            case 1: {
                Y3.a_2 interstitialAd = (Y3.a_2) obj;
                K6.k_2.e(interstitialAd, "interstitialAd");
                OnboardingInterstitial.interstitialAd = interstitialAd;
                this.onComplete.a();
                OnboardingInterstitial.isLoading = false;
                return;
            }
            default: {
                Y3.a_2 interstitialAd = (Y3.a_2) obj;
                K6.k_2.e(interstitialAd, "interstitialAd");
                SecondaryInterstitial.interstitialAd = interstitialAd;
                this.onComplete.a();
                SecondaryInterstitial.isLoading = false;
                return;
            }
        }
    }
}
