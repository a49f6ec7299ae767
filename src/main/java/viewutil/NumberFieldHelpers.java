package viewutil;

import android.widget.EditText;

import app.ui.bindings.ButtonsBinding;
import app.ui.input.DurationInputs;

import kotlin.jvm.functions.Function1;

/**
 * Text helpers of the labelled number fields (ButtonsBinding.bindInput: label, then field).
 */
public final class NumberFieldHelpers {
    /** Calls onChanged with the field's text after each change. */
    public static void addTextWatcher(ButtonsBinding field, Function1 onChanged) {
        DurationInputs.afterTextChanged((EditText) field.second, onChanged);
    }

    /** Shows value unless the field already holds it, with the cursor after the text. */
    public static void setTextValue(ButtonsBinding field, String value) {
        EditText editText = (EditText) field.second;
        if (!value.equals(editText.getText().toString())) {
            editText.setText(value);
            editText.setSelection(value.length());
        }
    }
}
