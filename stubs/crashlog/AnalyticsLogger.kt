// Stands for Firebase Crashlytics' internal origin logger, which reports an app exception to
// Analytics as the "_ae" event (Crashlytics and Analytics are not served): the event is logged.
package crashlog

import analytics.EventLogger
import android.os.Bundle
import android.util.Log

class AnalyticsLogger : EventLogger {
    override fun onTouchEvent(event: Bundle?) {
        Log.i("FirebaseCrashlytics", "Logging event _ae to Firebase Analytics with params $event")
    }
}
