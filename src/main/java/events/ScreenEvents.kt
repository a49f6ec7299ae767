package events

import android.app.Activity
import android.os.Bundle
import analytics.Analytics

/** Reports which screen shows to the analytics, and to a listener when one is set. */
object ScreenEvents {
    @JvmField
    var listener: ((String) -> Unit)? = null

    @JvmStatic
    fun post(activity: Activity, screenName: String, params: Bundle?) {
        Analytics.logEvent(screenName)
        listener?.invoke(screenName)
    }
}
