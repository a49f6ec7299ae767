package app.ui.dialog;

import com.google.android.material.textfield.TextInputEditText;

import app.overlay.InputFocusListener;
import app.overlay.OverlayDialog;

/** The interval editor's field focus listener: hides the keyboard when the field loses the focus. */
public final class FocusHandler extends InputFocusListener {
    public FocusHandler(TextInputEditText field, OverlayDialog dialog) {
        super(field, dialog);
    }
}
