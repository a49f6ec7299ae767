package app.flow;

import app.di.ServiceComponent;

/**
 * Kind 0 returns the overlay's settings model. Any other kind builds a new kind 0 factory, which
 * creates MainMenuModel.
 */
public final class ViewModelSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MenuOverlay overlayService;

    public ViewModelSupplier(MenuOverlay menuOverlay, int i) {
        this.kind = i;
        this.overlayService = menuOverlay;
    }

    @Override
    public final Object invoke() {
        return a();
    }

    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.overlayService.getSettingsModel();
            default:
                ServiceComponent serviceComponent = overlayService.getServiceComponent();
                return new ViewModelFactory(serviceComponent, 0);
        }
    }
}
