package onboardingad;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The onboarding interstitial slot: the loaded ad, if any, and whether a load is running.
 */
public final class OnboardingInterstitial {
    public static InterstitialAd interstitialAd;
    public static boolean isLoading;
}
