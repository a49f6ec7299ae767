package app.ui.duration

import app.ui.bindings.ButtonsBinding
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import uikit.ViewHelpers

/**
 * Fills a unit dropdown with units; picking one shows it, closes the list and passes it to
 * onUnitSelected.
 */
fun ButtonsBinding.setupUnits(units: List<DurationUnit>, onUnitSelected: (DurationUnit) -> Any?) {
    val dropdown = screen as MaterialAutoCompleteTextView
    dropdown.setAdapter(DurationAdapter(units, { unit: DurationUnit ->
        ViewHelpers.setDurationUnit(this, unit)
        dropdown.dismissDropDown()
        onUnitSelected(unit)
    }, null))
}
