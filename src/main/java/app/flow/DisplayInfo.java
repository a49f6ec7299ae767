package app.flow;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/** The screen the overlays are shown on: displayConfig.sizePx is its size in pixels. */
public final class DisplayInfo {
    public final Config displayConfig;

    public DisplayInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.displayConfig = new Config(new Point(metrics.widthPixels, metrics.heightPixels));
    }

    public static final class Config {
        public final Point sizePx;

        public Config(Point sizePx) {
            this.sizePx = sizePx;
        }
    }
}
