package interstitialads

import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The interstitial preloaded by the onboarding and shown when it is left, and the ad unit ids of
 * the screens (string resources).
 */
object InterstitialAdManager {
    var interstitialAd: InterstitialAd? = null
    var isLoading = false

    fun getAdUnitId(context: Context, resId: Int): String = context.getString(resId)
}
