package app.ui.fields;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of a duration row's value field, as the scenario settings dialog and the interval editor read it. */
public final class DurationInputBinding implements ViewBinding {
    public final TextInputLayout rootView;
    public final TextInputEditText editText;

    public DurationInputBinding(TextInputLayout rootView, TextInputEditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
