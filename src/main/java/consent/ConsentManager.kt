package consent

import android.app.Activity
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation

/**
 * Follows the consent request of the starting screen and goes on through onFinished once it is
 * settled, with or without an answer.
 */
class ConsentManager(val activity: Activity) {
    var onFinished: (() -> Unit)? = null
    var consentInformation: ConsentInformation? = null

    fun finish() {
        if (consentInformation?.canRequestAds() == true) {
            MobileAds.initialize(activity)
        }
        onFinished?.invoke()
    }
}
