/*
 * Pairs a ConstraintLayout root with one untyped content object; the variant is stored, but
 * getRoot returns the same root whatever its value.
 */
package app.ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by two layouts with a constraint layout root.
 */
public final class ContainerBinding implements ViewBinding {
    public final int variant;

    public final ConstraintLayout rootView;

    public final Object content;

    /**
     * content is stored as given with no type check, so readers must cast it themselves.
     */
    public ContainerBinding(ConstraintLayout rootView, Object content, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
