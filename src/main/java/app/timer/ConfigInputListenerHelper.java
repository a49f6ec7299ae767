/*
 * Turns each field edit or button press of the stop-mode dialog into one step: buttons submit the
 * dialog, and fields parse the text and write a copy of the settings state back to the view model.
 */
package app.timer;

import app.scenario.DialogAction;
import app.scenario.ScenarioConfigDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import timer.model.RepeatModeState;

/**
 * The fields and buttons of the stop-mode dialog (ScenarioConfigDialog kind 1): 0 to 2 store the
 * typed hours, minutes and seconds, 3 the number of runs, 4 cancels and 5 is Done.
 */
public final class ConfigInputListenerHelper implements Function1 {
    public final ScenarioConfigDialog dialog;
    public final int kind;

    public ConfigInputListenerHelper(ScenarioConfigDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The buttons are checked first, so kinds 4 and 5 never parse their argument.
        if (kind == 4) {
            dialog.submitScenario(DialogAction.CANCEL);
            return Unit.INSTANCE;
        }
        if (kind == 5) {
            dialog.submitScenario(DialogAction.DONE);
            return Unit.INSTANCE;
        }
        // Empty text, a null argument (read as "null"), non-digits or a number past Int range all
        // store 0; "12" stores 12.
        Integer typed = StringsKt.toIntOrNull(String.valueOf(value));
        int number = typed != null ? typed : 0;
        RepeatModeState state = dialog.getViewModel().settingsState.getValue();
        RepeatModeState edited;
        switch (kind) {
            case 0:
                edited = RepeatModeState.copy(state, null, number, 0, 0, 0, 29);
                break;
            case 1:
                edited = RepeatModeState.copy(state, null, 0, number, 0, 0, 27);
                break;
            case 2:
                edited = RepeatModeState.copy(state, null, 0, 0, number, 0, 23);
                break;
            // Any kind other than 0, 1, 2, 4 or 5 lands here.
            default:
                edited = RepeatModeState.copy(state, null, 0, 0, 0, number, 15);
                break;
        }
        dialog.getViewModel().settingsState.setValue(edited);
        return Unit.INSTANCE;
    }
}
