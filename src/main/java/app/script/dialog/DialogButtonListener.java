package app.script.dialog;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {

    public final DurationPickerDialog dialog;

    public final int kind;

    public DialogButtonListener(DurationPickerDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 confirms and kind 1 cancels. Any other kind only dismisses. The callback always
        // runs before the dismiss.
        switch (kind) {
            case 0:
                dialog.confirmCallback.run();
                dialog.dismissInternal(false, false);
                break;
            case 1:
                dialog.cancelCallback.run();
                dialog.dismissInternal(false, false);
                break;
            default:
                dialog.dismissInternal(false, false);
        }
    }
}
