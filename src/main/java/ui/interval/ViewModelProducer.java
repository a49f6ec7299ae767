package ui.interval;

import app.flow.ViewModelFactory;
import kotlin.jvm.functions.Function0;

/** The interval editor's view model: kind 0 gives its store, any other kind its factory. */
public final class ViewModelProducer implements Function0 {
    public final IntervalPickerDialog dialog;
    public final int kind;

    public ViewModelProducer(IntervalPickerDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return dialog.getViewModelStore();
        }
        return new ViewModelFactory(dialog.getConfigViewModelComponent(), 1);
    }
}
