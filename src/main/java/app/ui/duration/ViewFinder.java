package app.ui.duration;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The bindings' child lookup, which is ViewBindings.findChildViewById.
 */
public final class ViewFinder {
    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
