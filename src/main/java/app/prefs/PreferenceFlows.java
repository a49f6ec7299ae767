package app.prefs;

import android.content.Context;

import storage.AppPreferences;

/** Reads the app's settings from its preferences file. */
public final class PreferenceFlows {
    private PreferenceFlows() {
    }

    /** Whether a return from the background may restart the app through its starting screen. */
    public static boolean isBackgroundRestartAllowed(Context context) {
        return AppPreferences.getPreferences(context).getBoolean("background_restart", true);
    }

    /** The permissions one request asks for: the one given. */
    public static java.util.List<Object> requiredPermissions(Object permission) {
        return java.util.Collections.singletonList(permission);
    }
}
