/*
 * Callback that reloads permission state after a request: invoke calls refreshPermissions on the
 * view model and returns Unit. Both index branches do the same, so index does not change the
 * result.
 */
package app.troubleshoot;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TroubleShootingRefreshAction implements Function0 {
    public final int index;
    public final PermissionStateViewModel viewModel;

    public TroubleShootingRefreshAction(PermissionStateViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                viewModel.refreshPermissions();
                return Unit.INSTANCE;

            default:

                viewModel.refreshPermissions();
                return Unit.INSTANCE;
        }
    }
}
