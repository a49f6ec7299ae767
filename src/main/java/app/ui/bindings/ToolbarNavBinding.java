/*
 * Holds a ConstraintLayout root together with its bottom navigation bar and its toolbar, all
 * supplied by the caller with no lookup; getRoot returns the root.
 */
package app.ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding for a layout with a toolbar and a bottom navigation bar.
 */
public final class ToolbarNavBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final BottomNavigationView navigation;

    public final MaterialToolbar toolbar;

    /**
     * Takes the navigation bar before the toolbar; the two have different types, so a swapped call
     * does not compile.
     */
    public ToolbarNavBinding(ConstraintLayout rootView, BottomNavigationView navigation, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.navigation = navigation;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
