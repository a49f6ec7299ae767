package uikit;

import app.ui.bindings.ButtonsBinding;
import app.ui.duration.DurationUnit;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * View helpers of the settings screen.
 */
public final class ViewHelpers {
    /** Shows unit as the choice of a unit dropdown, without filtering its list. */
    public static void setDurationUnit(ButtonsBinding dropdown, DurationUnit unit) {
        MaterialAutoCompleteTextView field = (MaterialAutoCompleteTextView) dropdown.screen;
        field.setText(field.getContext().getString(unit.labelRes), false);
    }
}
