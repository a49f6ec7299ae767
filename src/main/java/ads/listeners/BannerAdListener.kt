package ads.listeners

import ads.loader.StringUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Listener of the settings banner (kind 0). A loaded banner is cached in StringUtil; either way the
 * load is over and onReady shows the cached banner, or the empty state when there is none.
 */
class BannerAdListener(val adView: AdView, val kind: Int, val onReady: () -> Any?) : AdListener() {
    override fun onAdLoaded() {
        StringUtil.cachedView = adView
        StringUtil.isBannerLoading = false
        onReady()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        StringUtil.isBannerLoading = false
        onReady()
    }
}
