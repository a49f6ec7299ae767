/*
 * Handles clicks on the scenario dialog's buttons, choosing behaviour from an action code fixed
 * when the listener is built. Code 0 only closes the dialog. Any other code first launches a
 * ScenarioQuery coroutine on the view model's scope with the IO scheduler and then closes the
 * dialog. The close runs right after the launch returns, so it does not wait for the query.
 */
package app.dialog;

import coroutines.BuildersKt;
import coroutines.Dispatchers;

import android.view.View;

import androidx.lifecycle.V_2;

import scheduling.DefaultIoScheduler;
import scheduling.DefaultScheduler;

import viewmodel.ViewModelScope;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final ScenarioDialogFragment fragment;

    public DialogButtonListener(ScenarioDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ScenarioDialogFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                fragment.closeDialog(false, false);
                return;
            // Every code other than 0 lands here; the fragment passes 1 for its save button.
            default:
                {
                    ScenarioDao viewModel = fragment.getViewModel();
                    ViewModelScope scope = V_2.i(viewModel);
                    // Reading this field makes sure Dispatchers is initialised.
                    DefaultScheduler defaultDispatcher = Dispatchers.Default;
                    BuildersKt.launch$default(
                            scope,
                            DefaultIoScheduler.INSTANCE,
                            null,
                            new ScenarioQuery(viewModel, null),
                            2
                    );
                    fragment.closeDialog(false, false);
                    return;
                }
        }
    }
}
