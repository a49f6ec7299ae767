package app.dialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * Action 0 only closes the dialog. Any other value first launches the view model's query and then
 * closes it.
 */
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
                fragment.dismiss();
                return;
            default:
                {
                    ScenarioDao viewModel = fragment.getViewModel();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    // Reading this field makes sure Dispatchers is initialised.
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Runs on the IO dispatcher in the view model's scope, not the fragment's.
                    BuildersKt.launch(
                            scope,
                            DefaultIoScheduler.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new ScenarioQuery(viewModel, null)
                    );
                    // Closes right after the launch, without waiting for the query to finish.
                    fragment.dismiss();
                    return;
                }
        }
    }
}
