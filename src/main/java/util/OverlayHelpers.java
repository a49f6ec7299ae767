package util;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.EntryPoints;
import dagger.internal.Preconditions;
import storage.AppPreferences;

/** Static helpers of the overlay's code: its preferences file, and Hilt's entry point lookups. */
public final class OverlayHelpers {
    private OverlayHelpers() {
    }

    /** The app's preferences file. */
    public static SharedPreferences getPreferences(Context context) {
        return AppPreferences.getPreferences(context);
    }

    /** The entry point of the given type on a component. */
    public static Object resolve(Object component, Class entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    public static Object checkNotNull(Object value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
