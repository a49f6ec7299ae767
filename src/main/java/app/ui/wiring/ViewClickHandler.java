package app.ui.wiring;

import android.view.View;

import com.pelvinor.autoClicker.modules.activities.MainActivity;

import app.script.dialog.SettingsDialogFragment;

/**
 * Clicks on the app's views by kind: 0, the main screen toolbar's navigation icon, goes up; 12, Done
 * in the create-scenario dialog, closes it and starts the new scenario through the main screen.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public ViewClickHandler(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 12) {
            SettingsDialogFragment dialog = (SettingsDialogFragment) activity;
            MainActivity main = (MainActivity) dialog.requireActivity();
            dialog.dismiss();
            main.requestPermissions(dialog.viewModel.getValue().newScenario(main));
            return;
        }
        ((MainActivity) activity).onSupportNavigateUp();
    }
}
