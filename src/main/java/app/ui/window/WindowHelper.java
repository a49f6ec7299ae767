/*
 * Adds a view to the window manager with the given layout params, as its own overlay window.
 */
package app.ui.window;

import android.view.View;
import android.view.WindowManager;

/** Adds overlay windows. */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void addOverlayView(WindowManager windowManager, View view, WindowManager.LayoutParams params) {
        windowManager.addView(view, params);
    }
}
