package ads

import android.app.Activity
import com.google.android.ump.UserMessagingPlatform
import network.NetworkUtils

object AdGate {
    /** Whether an ad may be requested now: the user's consent allows it and there is a network. */
    fun canShowAds(activity: Activity): Boolean =
        UserMessagingPlatform.getConsentInformation(activity).canRequestAds() &&
            NetworkUtils.isNetworkAvailable(activity)
}
