/*
 * Holds two state flows for observers: whether the accessibility service is enabled and whether
 * the overlay permission is granted. Both start false. refreshPermissions fills them in once from
 * init and can be called again to re-check.
 */
package app.troubleshoot

import android.content.ComponentName
import android.content.Context

import androidx.lifecycle.ViewModel

import app.flow.DependencyProvider

import com.pelvinor.autoClicker.AutoClickerService

import flags.ServiceFlags

import kotlinx.coroutines.flow.MutableStateFlow

import permissions.AccessibilityPermission
import permissions.OverlayPermission
import permissions.PermissionsController

class PermissionStateViewModel(
    private val context: Context,
    @JvmField val permissionsController: PermissionsController,
) : ViewModel() {

    private val _accessibilityEnabled = MutableStateFlow(false)
    val accessibilityState = _accessibilityEnabled

    private val _overlayGranted = MutableStateFlow(false)
    val overlayState = _overlayGranted

    init {
        refreshPermissions()
    }

    /**
     * Checks both permissions synchronously on the calling thread and writes the results. Because
     * a StateFlow emits only when its value changes, a re-check that finds the same result
     * produces no update.
     */
    fun refreshPermissions() {

        val accessibility = AccessibilityPermission(
            ComponentName(context, AutoClickerService::class.java),
            DependencyProvider(13)
        ).isGranted(context)

        _accessibilityEnabled.value = accessibility

        val overlay = OverlayPermission.isGranted(context)

        _overlayGranted.value = overlay

        // The flag is cleared on every refresh, after both flows have been written.
        ServiceFlags.restartSuppressed = false
    }
}
