package viewutil;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.ui.bindings.ButtonsBinding;

import kotlin.jvm.functions.Function1;

/**
 * Text helpers of the labelled number fields (ButtonsBinding.bindInput: label, then field).
 */
public final class CursorUtil {
    /** Calls onChanged with the field's text after each change. */
    public static void addTextWatcher(ButtonsBinding field, Function1 onChanged) {
        ((EditText) field.second).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                onChanged.invoke(text);
            }
        });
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
