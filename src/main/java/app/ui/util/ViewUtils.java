package app.ui.util;

import android.view.View;

/** View helpers of the interval editor. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Enables the view and shows it only while it is enabled. */
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        app.ui.views.ViewUtils.setVisible(view, enabled);
    }
}
