/*
 * Supplies a value from EditionFragment on each call to a: with kind 0 the result of its f(),
 * otherwise a new ViewModelFactory built from the fragment's ServiceComponent.
 */
package app.edition;

import app.di.ServiceComponent;

import app.flow.ViewModelFactory;

public final class EditionValueProvider implements J6.a_2 {
    public final int kind;
    public final EditionFragment viewModel;

    public EditionValueProvider(EditionFragment viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                return this.viewModel.f();
            }
            default: {
                ServiceComponent serviceComponent = (ServiceComponent) this.viewModel.serviceComponent.getValue();
                // A new factory is created on every call; nothing is cached here.
                return new ViewModelFactory(serviceComponent, 4);
            }
        }
    }
}
