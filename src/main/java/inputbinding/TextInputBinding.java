/*
 * Binds the included text field: finds its edit text under the root view and wraps it, with that
 * root, in an InputBinding, passing 0 as the third argument.
 */
package inputbinding;

import com.pelvinor.autoClicker.R;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.inputs.InputBinding;

/**
 * The included text field bound from its root view (a TextInputLayout holding the edit text).
 */
public final class TextInputBinding extends InputBinding {

    public TextInputBinding(TextInputLayout inputLayout, TextInputEditText editText) {
        super(inputLayout, editText, 0);
    }

    public static TextInputBinding bind(View rootView) {
        TextInputEditText editText = ViewBindings.findChildViewById(rootView, R.id.textField);
        // A missing field fails at once, with the id's resource name in the message, instead of
        // yielding a binding with a null edit text.
        if (editText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.textField);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TextInputBinding((TextInputLayout) rootView, editText);
    }
}
