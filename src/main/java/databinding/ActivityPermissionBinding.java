/*
 * Holds the permission screen's root layout and its Allow and Not now texts. inflate builds the
 * layout without a parent and finds both texts by id, and getRoot returns the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelvinor.autoClicker.R;

/**
 * View binding of the permission screen: its Allow and Not now texts.
 */
public final class ActivityPermissionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView tvAllow;

    public final TextView tvNotNow;

    public ActivityPermissionBinding(LinearLayout rootView, TextView tvAllow, TextView tvNotNow) {
        this.rootView = rootView;
        this.tvAllow = tvAllow;
        this.tvNotNow = tvNotNow;
    }

    public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
        // The root is cast to LinearLayout, so the layout's top element must be one; a missing id
        // leaves that field null.
        View view = inflater.inflate(R.layout.activity_permission, null, false);
        return new ActivityPermissionBinding((LinearLayout) view, view.findViewById(R.id.tvAllow), view.findViewById(R.id.tvNotNow));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
