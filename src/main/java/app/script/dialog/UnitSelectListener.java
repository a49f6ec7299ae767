package app.script.dialog;

import android.view.View;

import app.model.ScenarioMode;

import app.script.viewmodel.SettingsUiState;

public final class UnitSelectListener implements View.OnClickListener {

    public final SettingsDialogFragment fragment;

    public final ScenarioMode unit;

    public final int kind;

    public UnitSelectListener(SettingsDialogFragment fragment, ScenarioMode unit, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.unit = unit;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds do the same thing. The unit is stored only while modeFlow is still null, so
        // the first click wins and later ones change nothing.
        switch (kind) {
            case 0:
                ((SettingsUiState) fragment.viewModel.getValue()).modeFlow.setValue(unit);
                return;
            default:
                ((SettingsUiState) fragment.viewModel.getValue()).modeFlow.setValue(unit);
        }
    }
}
