/*
 * A stateless Function1 that inflates activity_main without a parent and wraps its root, bottom
 * navigation and toolbar in a ToolbarNavBinding, throwing when a child view is absent.
 */
package app.ui.wiring;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvinor.autoClicker.R;

import app.ui.bindings.ToolbarNavBinding;
import kotlin.jvm.functions.Function1;

/** Inflates the main screen's layout into its binding. */
public final class MainBindingInflater implements Function1<LayoutInflater, ToolbarNavBinding> {
    public static final MainBindingInflater INFLATOR = new MainBindingInflater();

    @Override
    public ToolbarNavBinding invoke(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_main, null, false);
        // id tracks the view being looked up, so the exception names the first missing one:
        // navigation if it is absent, else toolbar.
        int id = R.id.navigation;
        BottomNavigationView navigation = ViewBindings.findChildViewById(view, id);
        if (navigation != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                // The root is cast to ConstraintLayout, so the layout's root must be one.
                return new ToolbarNavBinding((ConstraintLayout) view, navigation, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
