package app.ui.inputs;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of an included text field: the TextInputLayout root and the edit text inside it.
 */
public class InputBinding implements ViewBinding, widgets.ValueField, widget.InputField {
    public final int variant;

    public final TextInputLayout inputLayout;

    public final TextInputEditText editText;

    public InputBinding(TextInputLayout inputLayout, TextInputEditText editText, int variant) {
        this.variant = variant;
        this.inputLayout = inputLayout;
        this.editText = editText;
    }

    @Override
    public final View getRoot() {
        return inputLayout;
    }
}
