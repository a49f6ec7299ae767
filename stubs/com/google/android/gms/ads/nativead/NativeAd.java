// Stand-in for Google Mobile Ads' NativeAd (SDK not served): never made, as every native load fails with no fill.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
