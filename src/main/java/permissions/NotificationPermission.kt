package permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import requests.ContextualPermissionRequest
import requests.SkippablePermissionRequest

/** Posting the service's notification; asked at run time from Android 13 on, and may be refused. */
object NotificationPermission : ContextualPermissionRequest, SkippablePermissionRequest {

    override fun isGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    override fun request(activity: Activity) {
        activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
    }
}
