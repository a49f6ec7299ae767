// Stands for Firebase Crashlytics' internal AnalyticsEventReceiver (Crashlytics is not served).
package analytics

import android.os.Bundle

interface EventReceiver {
    fun onAnalyticsEvent(name: String?, bundle: Bundle?)
}
