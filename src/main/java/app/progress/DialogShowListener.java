/*
 * When the progress dialog appears, applies the view model's current UI state to it, so the dialog
 * starts from the latest state rather than waiting for the next emission.
 */
package app.progress;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final ProgressDialogFragment owner;

    public DialogShowListener(ProgressDialogFragment progressDialogFragment) {
        this.owner = progressDialogFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        ProgressDialogFragment progressDialogFragment = this.owner;
        // A null current value is skipped.
        ProgressUiState progressUiState = progressDialogFragment.getViewModel().getUiState().getValue();
        if (progressUiState != null) {
            progressDialogFragment.applyUiState(progressUiState);
        }
    }
}
