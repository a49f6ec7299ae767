package app.flow;

import app.di.ServiceComponent;

/**
 * Kind 0 returns the overlay's view-model store. Any other kind builds a new kind 0 factory, which
 * creates MainMenuModel.
 */
public final class ViewModelSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MenuOverlay overlay;

    public ViewModelSupplier(MenuOverlay menuOverlay, int kind) {
        this.kind = kind;
        this.overlay = menuOverlay;
    }

    @Override
    public final Object invoke() {
        return supply();
    }

    public final Object supply() {
        switch (this.kind) {
            case 0:
                return this.overlay.getViewModelStore();
            default:
                ServiceComponent serviceComponent = overlay.getServiceComponent();
                return new ViewModelFactory(serviceComponent, 0);
        }
    }
}
