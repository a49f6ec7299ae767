package ads.listeners

import ads.loader.SettingsScreenHelpers
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Listener of the settings banner (kind 0). A loaded banner is cached in SettingsScreenHelpers;
 * either way the load is over and onReady shows the cached banner, or the empty state when there is
 * none.
 */
class BannerAdListener(val adView: AdView, val kind: Int, val onReady: () -> Any?) : AdListener() {
    override fun onAdLoaded() {
        SettingsScreenHelpers.cachedView = adView
        SettingsScreenHelpers.isBannerLoading = false
        onReady()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        SettingsScreenHelpers.isBannerLoading = false
        onReady()
    }
}
