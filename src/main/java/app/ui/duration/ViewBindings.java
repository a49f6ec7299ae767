package app.ui.duration;

import android.view.View;

import java.util.List;

import app.ui.bindings.ButtonsBinding;
import kotlin.jvm.functions.Function1;

/** The interval editor's view helpers: the bindings' child lookup and the unit dropdown. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static void bindPicker(ButtonsBinding dropdown, List units, Function1 onSelected) {
        ViewUtilsDuration.setupDropdown(dropdown, units, onSelected);
    }
}
