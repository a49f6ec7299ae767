package app.ui.input;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of a duration row's value field, as the interval editor reads it. */
public final class InputBinding implements ViewBinding {
    public final TextInputLayout rootView;
    public final TextInputEditText editText;

    public InputBinding(TextInputLayout rootView, TextInputEditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
