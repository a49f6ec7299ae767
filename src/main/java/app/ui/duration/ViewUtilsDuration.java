package app.ui.duration;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.bindings.ButtonsBinding;
import kotlin.jvm.functions.Function1;

/** The unit dropdowns of the duration fields (a ButtonsBinding of the dropdown's layout). */
public final class ViewUtilsDuration {
    private ViewUtilsDuration() {
    }

    /** Lists the units in the dropdown; a picked unit is shown and handed to onSelected. */
    public static void setupDropdown(ButtonsBinding dropdown, List units, Function1 onSelected) {
        MaterialAutoCompleteTextView view = (MaterialAutoCompleteTextView) dropdown.screen;
        List<String> labels = new ArrayList<>();
        for (Object unit : units) {
            labels.add(view.getContext().getString(((DurationUnit) unit).labelRes));
        }
        view.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, labels));
        view.setOnItemClickListener((parent, row, position, id) -> onSelected.invoke(units.get(position)));
    }

    /** Shows the unit as the dropdown's choice. */
    public static void selectItem(ButtonsBinding dropdown, DurationUnit unit) {
        MaterialAutoCompleteTextView view = (MaterialAutoCompleteTextView) dropdown.screen;
        view.setText(view.getContext().getString(unit.labelRes), false);
    }
}
