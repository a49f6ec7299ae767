/*
 * Lazy provider for a UnitFragment. Kind 0 yields the fragment's own createViewModel result; any
 * other kind builds a ViewModelFactory from the fragment's app component.
 */
package app.ui;

import app.di.ServiceComponent;

import app.flow.ViewModelFactory;

public final class ProviderFactory implements J6.a_2 {
    public final int kind;
    public final UnitFragment viewModel;

    public ProviderFactory(UnitFragment viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return viewModel.createViewModel();
            default:
                ServiceComponent component = viewModel.getAppComponent();
                return new ViewModelFactory(component, 6);
        }
    }
}
