package permissionmodel

import android.app.Activity
import android.content.ComponentName
import androidx.lifecycle.ViewModel
import app.flow.DependencyProvider
import com.pelvinor.autoClicker.AutoClickerService
import permissions.AccessibilityPermission
import permissions.NotificationPermission
import permissions.OverlayPermission

/** The permission screen's view model. */
class PermissionViewModel : ViewModel() {

    /** Whether the accessibility service, drawing over other apps and notifications are all granted. */
    fun areAllPermissionsGranted(activity: Activity): Boolean =
        listOf(
            AccessibilityPermission(ComponentName(activity, AutoClickerService::class.java), DependencyProvider(16)),
            OverlayPermission,
            NotificationPermission
        ).all { it.isGranted(activity) }
}
