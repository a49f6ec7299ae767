// Stands for a Google Mobile Ads internal class (the ads SDK is not served) that TaskHolder kind 21
// holds; no member of it is called.
package com.google.android.gms.internal.ads

class AdsSource
