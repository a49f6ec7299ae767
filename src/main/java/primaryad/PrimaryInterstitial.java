package primaryad;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The primary interstitial slot: the loaded ad, if any, and whether a load is running.
 */
public final class PrimaryInterstitial {
    public static InterstitialAd interstitialAd;
    public static boolean isLoading;
}
