package splashad;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The splash interstitial slot: the loaded ad, if any, and whether a load is running.
 */
public final class SplashInterstitial {
    public static InterstitialAd interstitialAd;
    public static boolean isLoading;
}
