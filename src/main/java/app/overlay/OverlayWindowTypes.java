package app.overlay;

import android.os.Build;

public abstract class OverlayWindowTypes {
    // TYPE_APPLICATION_OVERLAY from API 26 on, TYPE_PHONE before that.
    public static final int overlayWindowType;

    static {
        overlayWindowType = Build.VERSION.SDK_INT >= 26 ? 2038 : 2002;
    }
}
