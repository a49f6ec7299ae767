package nativeads

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The onboarding's native ad, and the container helpers every native slot uses: the container
 * shows while an ad loads and is hidden when none comes.
 */
object NativeAdManager {
    var nativeAd: NativeAd? = null
    var isLoading = false
    var isNativeAdShown = false
    var onResult: ((Boolean) -> Unit)? = null

    fun showShimmer(container: View) {
        container.visibility = View.VISIBLE
    }

    fun hideContainer(container: View) {
        container.visibility = View.GONE
    }
}
