/*
 * Makes a click on a stop-mode row replace the dialog view model's settings state with a copy
 * carrying that row's mode.
 */
package app.timer;

import android.view.View;

import app.scenario.ScenarioConfigDialog;
import stopmode.StopMode;
import timer.model.RepeatModeState;

/** The rows of the stop-mode dialog (ScenarioConfigDialog kind 1): row i selects stop mode i. */
public final class ConfigClickListenerHelper implements View.OnClickListener {
    public final ScenarioConfigDialog dialog;
    public final int row;

    public ConfigClickListenerHelper(ScenarioConfigDialog dialog, int row) {
        this.dialog = dialog;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        RepeatModeState state = dialog.getViewModel().settingsState.getValue();
        // row indexes StopMode.values() in declaration order, so a row past the last constant
        // throws ArrayIndexOutOfBoundsException.
        dialog.getViewModel().settingsState.setValue(RepeatModeState.copy(state, StopMode.values()[row], 0, 0, 0, 0, 30));
    }
}
