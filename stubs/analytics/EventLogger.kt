// Stands for Firebase Crashlytics' internal AnalyticsEventLogger (Crashlytics is not served).
package analytics

import android.os.Bundle

interface EventLogger {
    fun onTouchEvent(event: Bundle?)
}
