/*
 * Finds the views of a duration row by id and wraps them in one binding: the title text, the value
 * field and the unit dropdown, each built as its own nested binding, and the hint text.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import app.ui.fields.DurationInputBinding;
import com.pelvinor.autoClicker.R;

/**
 * Binding of a duration row (the layout the settings rows and the overlay dialogs include): its
 * title, its value field, its unit dropdown (picker) and its minimum hint.
 */
public final class InputFieldBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * These fields are typed Object although the constructor takes concrete types, so callers cast
     * them back.
     */
    public final Object title;
    public final Object field;
    public final Object picker;
    public final Object hint;

    public InputFieldBinding(ConstraintLayout rootView, TextView title, DurationInputBinding field, ButtonsBinding picker, MaterialTextView hint) {
        this.rootView = rootView;
        this.title = title;
        this.field = field;
        this.picker = picker;
        this.hint = hint;
    }

    public static InputFieldBinding bind(View rootView) {
        View input = ViewBindings.findChildViewById(rootView, R.id.field_input);
        // Both the input and the dropdown hold a child with the id textField, so each is looked up
        // inside its own parent rather than from the row root, where the search would return the
        // same view for both.
        View dropdown = ViewBindings.findChildViewById(rootView, R.id.field_unit);
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new InputFieldBinding((ConstraintLayout) rootView, (TextView) ViewBindings.findChildViewById(rootView, R.id.field_title),
                new DurationInputBinding((TextInputLayout) input, (TextInputEditText) ViewBindings.findChildViewById(input, R.id.textField)),
                new ButtonsBinding((TextInputLayout) dropdown, (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(dropdown, R.id.textField), dropdown, 7),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.field_hint));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
