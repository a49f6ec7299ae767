package app.ui.inputs;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import widgets.ValueField;

/**
 * Binding of an included text field: the TextInputLayout and the edit text inside it.
 */
public final class InputBinding implements ViewBinding, ValueField, widget.InputField {
    public final int variant;
    public final TextInputLayout rootView;
    public final TextInputEditText editText;

    public InputBinding(TextInputLayout rootView, TextInputEditText editText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
