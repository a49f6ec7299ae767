// Stand-in for Google Mobile Ads' MediationInterstitialAdapter (SDK not served): a mediation adapter for interstitials.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
