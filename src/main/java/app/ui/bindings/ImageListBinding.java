/*
 * Keeps references to a ConstraintLayout root, a shapeable image, a divider and a RecyclerView,
 * all supplied by the caller with no lookup or null check; getRoot returns the root.
 */
package app.ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for a layout with an image, a divider and a list.
 */
public final class ImageListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShapeableImageView image;

    /**
     * Typed as a plain View, so any view type fits here.
     */
    public final View divider;

    public final RecyclerView list;

    public ImageListBinding(ConstraintLayout rootView, ShapeableImageView image, View divider, RecyclerView list) {
        this.rootView = rootView;
        this.image = image;
        this.divider = divider;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
