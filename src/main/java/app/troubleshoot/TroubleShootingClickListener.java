/*
 * Handles clicks on the troubleshooting screen, with index choosing the action: 0 requests the
 * accessibility permission, 1 the overlay permission, and any other value finishes the activity.
 * Both requests go through the view model's permissionsController with a permission list from
 * PreferenceFlows.requiredPermissions and a TroubleShootingRefreshAction that calls
 * refreshPermissions on that view model.
 */
package app.troubleshoot;

import android.content.ComponentName;
import android.view.View;

import app.flow.DependencyProvider;
import app.prefs.PreferenceFlows;
import app.state.AppState;

import com.pelvinor.autoClicker.AutoClickerService;
import com.pelvinor.autoClicker.modules.help.ui.TroubleShootingActivity;

import java.util.List;

public final class TroubleShootingClickListener implements View.OnClickListener {
    public final int index;
    public final TroubleShootingActivity activity;

    public TroubleShootingClickListener(TroubleShootingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            default:
                activity.finish();
                break;

            case 1:
                PermissionStateViewModel overlayViewModel = activity.viewModel.getValue();
                // The static flag is set before the request starts, so it is already true whatever
                // startRequest does next.
                AppState.restartSuppressed = true;

                List overlayPermissions = PreferenceFlows.requiredPermissions(permissions.OverlayPermission.INSTANCE);
                TroubleShootingRefreshAction refreshAction = new TroubleShootingRefreshAction(overlayViewModel, 0);
                DependencyProvider provider = new DependencyProvider(10);
                overlayViewModel.permissionsController.startRequest(activity, overlayPermissions, refreshAction, provider);
                break;

            case 0:
                PermissionStateViewModel accessibilityViewModel = activity.viewModel.getValue();
                AppState.restartSuppressed = true;

                // The permission names the AutoClickerService component, built with the activity
                // as context.
                permissions.AccessibilityPermission request = new permissions.AccessibilityPermission(new ComponentName(activity, AutoClickerService.class), new DependencyProvider(11));
                List permissions = PreferenceFlows.requiredPermissions(request);
                // Refresh index 1 here and 0 above select different branches, but both call
                // refreshPermissions.
                TroubleShootingRefreshAction refreshAction1 = new TroubleShootingRefreshAction(accessibilityViewModel, 1);
                DependencyProvider provider1 = new DependencyProvider(12);
                accessibilityViewModel.permissionsController.startRequest(activity, permissions, refreshAction1, provider1);
                break;
        }
    }
}
