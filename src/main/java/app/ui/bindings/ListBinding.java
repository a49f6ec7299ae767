package app.ui.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding shared by two layouts; {@code variant} tells which root type is used.
 */
public final class ListBinding implements ViewBinding {
    /**
     * 0 means a RecyclerView root, any other value a LinearLayout root, matching the casts in
     * getRoot.
     */
    public final int variant;

    public final ViewGroup rootView;

    /** The list of variant 0 (the language dialog's list). */
    public RecyclerView recycler;

    /**
     * Sets variant 0; the root itself is the recycler view.
     */
    public ListBinding(RecyclerView rootView, RecyclerView list) {
        variant = 0;
        this.rootView = rootView;
        this.recycler = list;
    }

    /** Inflates the list of the language dialog (variant 0). */
    public static ListBinding inflate(android.view.LayoutInflater inflater) {
        RecyclerView list = (RecyclerView) inflater.inflate(com.pelvinor.autoClicker.R.layout.dialog_list, null, false);
        return new ListBinding(list, list);
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (RecyclerView) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Sets variant 1 for the linear layout root.
     */
    public ListBinding(LinearLayout rootView, ShapeableImageView image, MaterialButton firstButton,
            MaterialButton secondButton) {
        variant = 1;
        this.rootView = rootView;
    }
}
