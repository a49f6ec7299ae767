/*
 * Keeps a list item's ConstraintLayout root with its image, subtitle, divider and title views, all
 * passed in by the caller with no lookup or null check; getRoot returns the root.
 */
package app.ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for a line item with an image, two texts and a divider.
 */
public final class ItemLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShapeableImageView image;

    public final MaterialTextView subtitle;

    public final View divider;

    public final MaterialTextView title;

    /**
     * Mind the parameter order: the subtitle comes before the divider and the title, and swapping
     * the two text views compiles without error.
     */
    public ItemLanguageBinding(ConstraintLayout rootView, ShapeableImageView image, MaterialTextView subtitle,
            View divider, MaterialTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.subtitle = subtitle;
        this.divider = divider;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
