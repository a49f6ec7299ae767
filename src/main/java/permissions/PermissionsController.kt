package permissions

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import requests.ContextualPermissionRequest
import requests.SkippablePermissionRequest

/**
 * The permissions controller: asks for each permission of a request that is not granted yet, one
 * at a time, checking again whenever the asking screen comes back. permissionState holds the
 * permission being asked for, or null when no request runs. When the last one is settled, onGranted
 * runs if every permission that can't be skipped is granted; onFinished always runs.
 */
class PermissionsController {
    val permissionState = MutableStateFlow<ContextualPermissionRequest?>(null)

    fun startRequest(
        activity: ComponentActivity,
        permissions: List<ContextualPermissionRequest>,
        onGranted: () -> Any?,
        onFinished: () -> Any?,
    ) {
        val pending = permissions.filterNot { it.isGranted(activity) }.toMutableList()
        val observer = object : DefaultLifecycleObserver {
            var away = false

            override fun onPause(owner: LifecycleOwner) {
                away = true
            }

            override fun onResume(owner: LifecycleOwner) {
                if (!away) return
                away = false
                val current = permissionState.value
                // Back from the system screen: a permission that can't be skipped and is still
                // refused ends the request.
                if (current != null && !current.isGranted(activity) && current !is SkippablePermissionRequest) {
                    finish(activity, this, onFinished)
                    return
                }
                askNext(activity, pending, this, onGranted, onFinished)
            }
        }
        if (pending.isEmpty()) {
            permissionState.value = null
            onGranted()
            onFinished()
            return
        }
        permissionState.value = pending.removeAt(0)
        activity.lifecycle.addObserver(observer)
        permissionState.value?.request(activity)
    }

    private fun askNext(
        activity: ComponentActivity,
        pending: MutableList<ContextualPermissionRequest>,
        observer: DefaultLifecycleObserver,
        onGranted: () -> Any?,
        onFinished: () -> Any?,
    ) {
        if (pending.isEmpty()) {
            finish(activity, observer, onFinished)
            onGranted()
            return
        }
        val next = pending.removeAt(0)
        permissionState.value = next
        next.request(activity)
    }

    private fun finish(activity: ComponentActivity, observer: DefaultLifecycleObserver, onFinished: () -> Any?) {
        permissionState.value = null
        activity.lifecycle.removeObserver(observer)
        onFinished()
    }
}
