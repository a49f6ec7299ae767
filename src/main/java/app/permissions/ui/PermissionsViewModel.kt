package app.permissions.ui

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.flow.MappedStateFlow

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

import permissions.PermissionsController

import requests.ContextualPermissionRequest
import requests.SkippablePermissionRequest

/**
 * Exposes the controller's permission state to the UI and checks the current permission request
 * (see [needsPermissionRequest]).
 *
 * @param permissionsController Controller whose permission state is forwarded to the UI.
 */
class PermissionsViewModel(
    val permissionsController: PermissionsController,
) : ViewModel() {

    /**
     * Eagerly starts collecting in viewModelScope at creation, so the state is current before any
     * UI subscribes; it holds null until the first emission.
     */
    val permissionState =
        MappedStateFlow(permissionsController.permissionState, 2).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Returns `true` when there is no current request, or when the current request is a
     * [ContextualPermissionRequest] that is granted for [context] or is a [SkippablePermissionRequest].
     */
    fun needsPermissionRequest(context: Context): Boolean {
        // Reads the controller's value directly; the shared permissionState starts at null and may
        // not have collected yet.
        val requested = permissionsController.permissionState.value
        // && binds tighter than ||, so a null request alone returns true, and a
        // SkippablePermissionRequest counts only if it is also contextual.
        return requested == null ||
                requested is ContextualPermissionRequest &&
                (requested.isGranted(context) || requested is SkippablePermissionRequest)
    }
}
