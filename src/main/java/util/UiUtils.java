package util;

import app.ui.input.DurationInputs;
import app.ui.inputs.InputBinding;
import widget.InputField;

/** The point editor's field helpers. */
public final class UiUtils {
    private UiUtils() {
    }

    /** Shows the text in the field, unless it already shows it. */
    public static void setText(InputField field, String text) {
        DurationInputs.setText(((InputBinding) field).editText, text);
    }
}
