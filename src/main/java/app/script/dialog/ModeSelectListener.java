/*
 * Handles a click on a mode card of the settings dialog by writing that card's mode into the
 * dialog view model's mode flow, so its collectors see the new choice.
 */
package app.script.dialog;

import android.view.View;

import app.model.ScenarioMode;

public final class ModeSelectListener implements View.OnClickListener {

    /**
     * Held for its view model, which is read on each click rather than at construction.
     */
    public final SettingsDialogFragment fragment;

    public final ScenarioMode mode;

    public final int kind;

    public ModeSelectListener(SettingsDialogFragment fragment, ScenarioMode mode, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds do the same thing: the card's mode becomes the chosen one.
        switch (kind) {
            case 0:
                fragment.viewModel.getValue().modeFlow.setValue(mode);
                return;
            default:
                fragment.viewModel.getValue().modeFlow.setValue(mode);
        }
    }
}
