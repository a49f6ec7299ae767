// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (SDK not served): the base of the SDK's own mediation adapters.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
