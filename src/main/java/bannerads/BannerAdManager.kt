package bannerads

import ads.AdGate
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * The language screen's banner. onBannerResult hears whether a banner is in the container.
 */
object BannerAdManager {
    var adView: AdView? = null
    var onBannerResult: ((Boolean) -> Unit)? = null

    /** With no unit id or no way to request ads, or when the load fails, the container is hidden. */
    fun loadBanner(activity: Activity, adUnitId: String, container: ViewGroup) {
        if (adUnitId.isEmpty() || !AdGate.canShowAds(activity)) {
            container.visibility = View.GONE
            onBannerResult?.invoke(false)
            return
        }
        val banner = AdView(activity)
        adView = banner
        banner.setAdSize(AdSize.BANNER)
        banner.setAdUnitId(adUnitId)
        banner.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                container.removeAllViews()
                container.addView(banner)
                onBannerResult?.invoke(true)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                adView = null
                container.visibility = View.GONE
                onBannerResult?.invoke(false)
            }
        })
        banner.loadAd(AdRequest.Builder().build())
    }
}
