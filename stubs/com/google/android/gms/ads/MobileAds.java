// Stand-in for Google Mobile Ads' MobileAds (SDK not served): SDK start-up, with nothing to start here.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
