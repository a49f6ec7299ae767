/*
 * Checks the accessibility service permission and opens the system accessibility settings to ask
 * for it.
 */
package permissions

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import requests.ContextualPermissionRequest

/** The app's accessibility service, granted when the system lists it as enabled or it runs. */
class AccessibilityPermission(val component: ComponentName, val isServiceRunning: () -> Any?) :
    ContextualPermissionRequest {

    override fun isGranted(context: Context): Boolean {
        val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
        // isServiceRunning must return exactly true to count; otherwise each colon-separated entry
        // of the setting is unflattened and compared with component, and a null setting counts as
        // not granted.
        return isServiceRunning() == true || enabled?.split(':')?.any { ComponentName.unflattenFromString(it) == component } == true
    }

    override fun request(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
    }
}
