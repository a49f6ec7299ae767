package o;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class c_2 extends androidx.arch.core.executor.DefaultTaskExecutor {
    public final Object m = new Object();
    /**
     * Four worker threads shared by every task that a kind-0 a_2 executes.
     */
    public final ExecutorService n = Executors.newFixedThreadPool(4, Executors.defaultThreadFactory());
    public volatile Handler o;

    public static Handler R(Looper looper) {
        // API 28 and above has a direct way to build the handler, so reflection runs only on older
        // versions.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }

        // Tries the three-argument constructor with the async flag set, else falls back to a plain handler
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class,
                    Boolean.TYPE).newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
        } catch (InvocationTargetException ignored) {
        }

        // Reached when the constructor is missing, inaccessible or throws; the handler returned
        // here is not async.
        return new Handler(looper);
    }
}
