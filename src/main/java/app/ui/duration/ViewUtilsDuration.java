package app.ui.duration;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.List;

import app.ui.bindings.ButtonsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The unit dropdowns of the duration fields (a ButtonsBinding of the dropdown's layout). */
public final class ViewUtilsDuration {
    private ViewUtilsDuration() {
    }

    /** The bindings' child lookup, which is ViewBindings.findChildViewById. */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Lists the units in the dropdown; a picked unit is shown and handed to onSelected. */
    public static void setupDropdown(ButtonsBinding dropdown, List units, Function1 onSelected) {
        MaterialAutoCompleteTextView view = (MaterialAutoCompleteTextView) dropdown.screen;
        view.setAdapter(new DurationAdapter(units, unit -> {
            selectItem(dropdown, (DurationUnit) unit);
            view.dismissDropDown();
            onSelected.invoke(unit);
            return Unit.INSTANCE;
        }, null));
    }

    /** Shows the unit as the dropdown's choice. */
    public static void selectItem(ButtonsBinding dropdown, DurationUnit unit) {
        MaterialAutoCompleteTextView view = (MaterialAutoCompleteTextView) dropdown.screen;
        view.setText(view.getContext().getString(unit.labelRes), false);
    }
}
