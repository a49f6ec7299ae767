/*
 * Hides the soft keyboard when the field it is set on loses focus, using the input service of the
 * dialog's themed context and the field's window token.
 */
package app.overlay;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputEditText;

/** Hides the keyboard when a field of an overlay dialog loses the focus. */
public class InputFocusListener implements View.OnFocusChangeListener {
    public final TextInputEditText field;
    public final OverlayDialog dialog;

    public InputFocusListener(TextInputEditText field, OverlayDialog dialog) {
        this.field = field;
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing; only losing it hides the keyboard.
        if (!hasFocus) {
            InputMethodManager keyboard = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(field.getWindowToken(), 0);
        }
    }
}
