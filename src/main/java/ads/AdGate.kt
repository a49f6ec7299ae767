package ads

import android.app.Activity
import network.NetworkUtils

object AdGate {
    /** Whether an ad may be requested now. */
    fun canShowAds(activity: Activity): Boolean = NetworkUtils.isNetworkAvailable(activity)
}
