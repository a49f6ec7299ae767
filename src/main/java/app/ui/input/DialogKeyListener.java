/*
 * Dismisses the dialog fragment when the back key is released and consumes that event. Any other
 * key or action returns false, so the dialog handles it as usual.
 */
package app.ui.input;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

/** Key events of a dialog fragment: kind 2 closes it on back. */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final DialogFragment fragment;
    public final int kind;

    public DialogKeyListener(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Checking for ACTION_UP means one press dismisses once, not on both its down and up
        // events.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        fragment.dismiss();
        return true;
    }
}
