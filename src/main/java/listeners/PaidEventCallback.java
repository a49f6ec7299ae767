package listeners;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Paid-event listener set on a loaded interstitial; kind tells which ad it was set on.
 */
public final class PaidEventCallback implements OnPaidEventListener {
    public final int kind;

    public PaidEventCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Log.i("AdsInformation", "onPaidEvent: " + kind);
    }
}
