/*
 * Supplies the two inputs of the dialog's ViewModelLazy: case 0 returns the owner's
 * ViewModelStore, and any other index returns a new ViewModelFactory built on the owner's service
 * component.
 */
package app.scenario;

import app.flow.ViewModelFactory;
import app.di.ServiceComponent;
import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier implements Function0 {
    public final int caseIndex;
    public final ScenarioConfigDialog owner;

    public ViewModelSupplier(ScenarioConfigDialog owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.owner.getViewModelStore();
            default: {
                ServiceComponent component = this.owner.getConfigViewModelComponent();
                // Each call builds a new factory.
                return new ViewModelFactory(component, 5);
            }
        }
    }
}
