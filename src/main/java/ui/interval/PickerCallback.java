/*
 * Routes the interval editor's inputs, chosen by kind, to the dialog's view model, whose
 * editedClick and intervalUnit flows the bound views follow.
 */
package ui.interval;

import app.model.ClickAction;
import app.ui.duration.DurationUnit;
import app.ui.input.DurationInputs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The interval editor's inputs: 0 the typed interval (kept in ms in the click being edited), 1 the
 * unit picked, 2 Cancel, 3 Save (the edited click goes to the change listener).
 */
public final class PickerCallback implements Function1 {
    public final IntervalPickerDialog dialog;
    public final int kind;

    public PickerCallback(IntervalPickerDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        IntervalPickerViewModel viewModel = dialog.getViewModel();
        switch (kind) {
            case 0: {
                Long typed = StringsKt.toLongOrNull(String.valueOf(value));
                DurationUnit unit = (DurationUnit) viewModel.intervalUnit.getValue();
                // Empty or non-numeric text gives an interval of 0. Otherwise the typed count is
                // turned into milliseconds with the unit currently picked.
                long interval = typed != null ? DurationInputs.toMilliseconds(typed, unit) : 0L;
                ClickAction click = (ClickAction) viewModel.editedClick.getValue();
                viewModel.editedClick.setValue(ClickAction.copy$default(click, 0, interval, null, 136));
                break;
            }
            case 1:
                // Only the unit changes and the click's millisecond interval stays, so the
                // combined flow redoes the minimum hint against the new unit.
                viewModel.intervalUnit.setValue(value);
                break;
            case 2:
                dialog.callback.invoke();
                dialog.dismiss();
                break;
            default: {
                ClickAction click = (ClickAction) viewModel.editedClick.getValue();
                // A Save below the minimum does nothing: the dialog stays open and the listener is
                // not called. For example, 30 fails the 40 ms check.
                if (IntervalPickerDialog.reachesMinimum(click.repeatDelay, (DurationUnit) viewModel.intervalUnit.getValue())) {
                    dialog.changeListener.invoke(click);
                    dialog.dismiss();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
