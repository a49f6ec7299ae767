package callbacks

import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentManager

/** On a consent update, shows the consent form where one is required, then lets the manager go on. */
class ConsentLoadCallback(val info: ConsentInformation, val kind: Int, val manager: ConsentManager) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(manager.activity) { manager.finish() }
    }
}
