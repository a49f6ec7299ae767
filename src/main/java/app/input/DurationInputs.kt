package app.input

import android.text.Editable
import androidx.core.widget.doAfterTextChanged
import app.ui.duration.DurationUnit
import app.ui.input.DurationInputs
import app.ui.inputs.InputBinding

/** The units a duration can be typed in, smallest first. */
fun durationUnits(): List<DurationUnit> =
    DurationInputs.durationUnitItems()

/** Calls onChanged with the field's text after each change. */
fun InputBinding.onTextChanged(onChanged: (Editable) -> Any?) {
    editText.doAfterTextChanged { onChanged(it!!) }
}

/** Calls onDone with the field's text when the field loses the focus. */
fun InputBinding.onFocus(onDone: (String) -> Any?) {
    editText.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            onDone(editText.text.toString())
        }
    }
}
