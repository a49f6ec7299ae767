/*
 * Owns a four-thread pool built with a y_2 thread factory, a lock object and a lazily set handler,
 * and offers a static helper that builds a handler for a looper.
 */
package o;

import B4.y_2;

import M.f_2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class c_2 extends u4.a_2 {
    public final Object m = new Object();
    public final ExecutorService n = Executors.newFixedThreadPool(4, new y_2());
    public volatile Handler o;

    public static Handler R(Looper looper) {
        // On API 28 and above, the handler comes from f_2.b and no reflection is used.
        if (Build.VERSION.SDK_INT >= 28) {
            return f_2.b(looper);
        }

        // Tries the three-argument constructor with the async flag set, else falls back to a plain handler
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class,
                    Boolean.TYPE).newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
        } catch (InvocationTargetException ignored) {
        }

        // Reached only when the reflective call throws; this handler is created without the async
        // flag.
        return new Handler(looper);
    }
}
