package analytics

import android.os.Bundle
import android.util.Log
import tracking.FirebaseUtils

object Analytics {
    /**
     * Posts an event named after the screen or button, with the name as its one parameter. A
     * failure is logged and swallowed, so the caller's own action still runs.
     */
    @JvmStatic
    fun logEvent(name: String) {
        try {
            val bundle = Bundle()
            bundle.putString(name, name)
            FirebaseUtils.getAnalytics().logEvent(name, bundle)
        } catch (e: Exception) {
            Log.e("FirebaseUtils", "postFirebaseEvent: post_event_crash > $name")
        }
    }
}
