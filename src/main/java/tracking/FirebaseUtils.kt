/*
 * Exposes the Firebase Analytics instance through a static method that Java callers can use.
 */
package tracking

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

object FirebaseUtils {
    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics = Firebase.analytics
}
