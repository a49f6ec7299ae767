package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import primaryad.PrimaryInterstitial;
import onboardingad.OnboardingInterstitial;
import ads.loader.SecondaryInterstitial;

/**
 * Load callback shared by three slots. Kind 0 is PrimaryInterstitial, 1 is OnboardingInterstitial,
 * and any other value is SecondaryInterstitial.
 */
public final class AdLoadRetryCallback extends InterstitialAdLoadCallback {
    public final int kind;
    public final Function0<?> onComplete;

    public AdLoadRetryCallback(Function0<?> onComplete, int kind) {
        this.kind = kind;
        this.onComplete = onComplete;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Failure clears the slot but still runs onComplete, so the caller goes on whether or not
        // an ad arrived.
        switch (this.kind) {
            case 0: {
                PrimaryInterstitial.interstitialAd = null;
                this.onComplete.invoke();
                PrimaryInterstitial.isLoading = false;
                return;
            }
            case 1: {
                OnboardingInterstitial.interstitialAd = null;
                this.onComplete.invoke();
                OnboardingInterstitial.isLoading = false;
                return;
            }
            default: {
                SecondaryInterstitial.interstitialAd = null;
                this.onComplete.invoke();
                SecondaryInterstitial.isLoading = false;
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        switch (this.kind) {
            case 0: {
                InterstitialAd interstitialAd = obj;
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                PrimaryInterstitial.interstitialAd = interstitialAd;
                // onComplete runs before isLoading is cleared. A load started from inside
                // onComplete would still find the slot marked as loading.
                this.onComplete.invoke();
                PrimaryInterstitial.isLoading = false;
                return;
            }
            case 1: {
                InterstitialAd interstitialAd = obj;
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                OnboardingInterstitial.interstitialAd = interstitialAd;
                this.onComplete.invoke();
                OnboardingInterstitial.isLoading = false;
                return;
            }
            default: {
                InterstitialAd interstitialAd = obj;
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                SecondaryInterstitial.interstitialAd = interstitialAd;
                this.onComplete.invoke();
                SecondaryInterstitial.isLoading = false;
                return;
            }
        }
    }
}
