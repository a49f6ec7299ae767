package app.permissions.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import collectors.PermissionStateCollector

import kotlinx.coroutines.launch

/** Collects the permission state each time [activity] reaches the started state. */
suspend fun collectWhenStarted(activity: PermissionsActivity) {
    // The block is cancelled when the activity drops below STARTED and relaunched on the next
    // start, so no collection happens while stopped.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { collectPermissionState(activity) }
    }
}

/** Forwards the view model's permission state to [activity]; the state flow never completes. */
suspend fun collectPermissionState(activity: PermissionsActivity): Nothing {
    val viewModel = activity.viewModel
    viewModel.permissionState.collect(PermissionStateCollector(activity, 4))
}
