package admob;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The starting screen's interstitial slot. isAdShowing is the one flag every slot's show callback
 * raises while a full-screen ad is on screen.
 */
public final class AdmobInterstitial {
    public static InterstitialAd interstitialAd;
    public static boolean isLoading;
    public static boolean isAdShowing;
}
