/*
 * Registers a ComponentCallbacks on the given context when constructed. On each configuration
 * change it reads the display's pixel size from a fresh DisplayInfo and passes that one Point to
 * every listener in the public list.
 */
package app.ui.display;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

import app.flow.DisplayInfo;
import kotlin.jvm.functions.Function1;

/** Tells its listeners the screen's new size (in px) whenever the configuration changes. */
public final class WindowSizeHolder {
    public final List<Function1<Point, ?>> listeners = new ArrayList<>();

    public WindowSizeHolder(Context context) {
        context.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration configuration) {
                Point size = new DisplayInfo(context).displayConfig.sizePx;
                // Iterates over a copy, so a listener may add or remove listeners during the call
                // without a ConcurrentModificationException.
                for (Function1<Point, ?> listener : new ArrayList<>(listeners)) {
                    listener.invoke(size);
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
    }
}
