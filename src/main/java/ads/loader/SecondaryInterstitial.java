package ads.loader;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The secondary interstitial slot: the loaded ad, if any, and whether a load is running.
 */
public final class SecondaryInterstitial {
    public static InterstitialAd interstitialAd;
    public static boolean isLoading;
}
