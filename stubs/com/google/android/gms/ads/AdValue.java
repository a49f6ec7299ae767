// Stand-in for Google Mobile Ads' AdValue (SDK not served): the revenue of a paid event.
package com.google.android.gms.ads;

public final class AdValue {
}
