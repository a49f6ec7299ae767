package listeners

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import consent.ConsentManager

/** A failed consent update is logged, and the app goes on without it. */
class ConsentFailureListener(val manager: ConsentManager) : ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Log.w("ConsentManager", "consent update failed: " + formError.message)
        manager.finish()
    }
}
