// Stand-in for Google Mobile Ads' AdActivity (SDK not served): the activity a full-screen ad shows in.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
