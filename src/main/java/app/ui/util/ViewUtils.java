package app.ui.util;

import android.view.View;

/** View helpers of the interval editor. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
