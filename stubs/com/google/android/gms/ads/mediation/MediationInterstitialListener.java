// Stand-in for Google Mobile Ads' MediationInterstitialListener (SDK not served): what an adapter tells of its interstitial.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdClosed(MediationInterstitialAdapter adapter);

    void onAdOpened(MediationInterstitialAdapter adapter);
}
