package app.timer;

import app.flow.ViewModelFactory;
import app.scenario.ScenarioConfigDialog;
import kotlin.jvm.functions.Function0;

/** The stop-mode dialog's view model: kind 0 gives the dialog's store, any other kind its factory. */
public final class TimerViewModelSupplier implements Function0 {
    public final ScenarioConfigDialog dialog;
    public final int kind;

    public TimerViewModelSupplier(ScenarioConfigDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return dialog.getViewModelStore();
        }
        return new ViewModelFactory(dialog.getConfigViewModelComponent(), 5);
    }
}
