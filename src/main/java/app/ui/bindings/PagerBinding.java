/*
 * Holds a ConstraintLayout root with a FrameLayout container and a ViewPager2, all supplied by the
 * caller; getRoot returns the root, and no lookup or null check happens here.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pager layout with content view.
 */
public final class PagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout container;

    public final ViewPager2 pager;

    public PagerBinding(ConstraintLayout rootView, FrameLayout container, ViewPager2 pager) {
        this.rootView = rootView;
        this.container = container;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
