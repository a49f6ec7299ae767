/*
 * Checks the draw-over-other-apps permission through Settings.canDrawOverlays and asks for it by
 * opening the system overlay settings screen.
 */
package permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import requests.ContextualPermissionRequest

/** Drawing over other apps, which the overlay menu needs. */
object OverlayPermission : ContextualPermissionRequest {

    override fun isGranted(context: Context): Boolean = Settings.canDrawOverlays(context)

    override fun request(activity: Activity) {
        // The package: URI opens that screen on this app's own entry.
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
    }
}
