package nativeads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The scripts screen's native ad, kept apart from the onboarding one.
 */
object ScriptNativeAdManager {
    var nativeAd: NativeAd? = null
    var isLoading = false
    var onResult: ((Boolean) -> Unit)? = null
}
