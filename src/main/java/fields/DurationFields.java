package fields;

import android.widget.EditText;

import app.ui.duration.DurationUnit;
import app.ui.duration.HoursUnit;
import app.ui.duration.MinutesUnit;
import app.ui.duration.SecondsUnit;
import app.ui.inputs.InputBinding;

import widgets.ValueField;

/**
 * Duration helpers of the settings rows.
 */
public final class DurationFields {
    /** The value, counted in unit, in milliseconds: 2 seconds give 2000. */
    public static long toMilliseconds(Long value, DurationUnit unit) {
        long factor;
        if (unit instanceof SecondsUnit) {
            factor = 1000L;
        } else if (unit instanceof MinutesUnit) {
            factor = 60_000L;
        } else if (unit instanceof HoursUnit) {
            factor = 3_600_000L;
        } else {
            factor = 1L;
        }
        return value * factor;
    }

    /** Shows text in the field unless it already holds it, so typing is not disturbed. */
    public static void setTextIfChanged(ValueField field, String text) {
        EditText editText = ((InputBinding) field).editText;
        if (!text.equals(editText.getText().toString())) {
            editText.setText(text);
        }
    }
}
