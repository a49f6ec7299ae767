/*
 * Binds the language screen: inflate builds the layout and fills the container, button, divider,
 * progress indicator and list fields, and getRoot returns the ConstraintLayout root.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelvinor.autoClicker.R;

/**
 * View binding for a list with a button and a progress indicator.
 */
public final class ProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout container;

    public final MaterialButton button;

    public final View divider;

    public final LinearProgressIndicator progress;

    public final RecyclerView list;

    public ProgressBinding(ConstraintLayout rootView, FrameLayout container, MaterialButton button, View divider,
            LinearProgressIndicator progress, RecyclerView list) {
        this.rootView = rootView;
        this.container = container;
        this.button = button;
        this.divider = divider;
        this.progress = progress;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** The language screen's layout. */
    public static ProgressBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so attaching the view is left to the caller through getRoot.
        View view = inflater.inflate(R.layout.activity_language, null, false);
        // Each child comes from findViewById without a null check, so an absent id leaves that
        // field null instead of throwing; the root cast fails with ClassCastException if the
        // layout's root is not a ConstraintLayout.
        return new ProgressBinding((ConstraintLayout) view, view.findViewById(R.id.bannerContainer), view.findViewById(R.id.saveButton),
                view.findViewById(R.id.divider), view.findViewById(R.id.loadingView), view.findViewById(R.id.languageRv));
    }
}
