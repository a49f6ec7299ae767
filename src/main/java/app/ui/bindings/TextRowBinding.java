/*
 * Holds a LinearLayout row and its two MaterialTextViews, subtitle and title, passed in by the
 * caller; getRoot returns the row.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for a row with two texts.
 */
public final class TextRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final MaterialTextView subtitle;

    public final MaterialTextView title;

    /**
     * The subtitle argument comes before the title, and both have the same type, so a swap is not
     * caught.
     */
    public TextRowBinding(LinearLayout rootView, MaterialTextView subtitle, MaterialTextView title) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
