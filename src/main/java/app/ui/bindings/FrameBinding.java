/*
 * Holds a ConstraintLayout root and its FrameLayout content child, both passed in by the caller;
 * getRoot hands back the root.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Layout with content view.
 */
public final class FrameBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout content;

    public FrameBinding(ConstraintLayout rootView, FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
