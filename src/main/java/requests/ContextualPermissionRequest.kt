package requests

import android.app.Activity
import android.content.Context

/** A permission that is checked against, and asked for through, a context. */
interface ContextualPermissionRequest {
    fun isGranted(context: Context): Boolean

    fun request(activity: Activity)
}
