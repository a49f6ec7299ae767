package app.overlay;

import android.os.Build;
import android.view.WindowManager;

public abstract class OverlayWindowTypes {
    // TYPE_APPLICATION_OVERLAY from API 26 on, TYPE_PHONE before that.
    public static final int overlayWindowType;

    static {
        overlayWindowType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }
}
