package app.prefs;

import android.content.Context;

import storage.AppPreferences;

/** Reads the app's settings from its preferences file. */
public final class PreferenceFlows {
    private PreferenceFlows() {
    }

    /** The tap interval of new click points in milliseconds, set on the settings screen. */
    public static final String KEY_CLICK_INTERVAL = "pref_click_interval";

    /** The long-press (swipe) duration of new swipes in milliseconds, set on the settings screen. */
    public static final String KEY_SWIPE_DURATION = "pref_swipe_duration";

    /** The stored tap interval; the 40 ms minimum until one is stored. */
    public static long getClickInterval(Context context) {
        return AppPreferences.getPreferences(context).getLong(KEY_CLICK_INTERVAL, 40L);
    }

    /** The stored long-press duration; the 350 ms minimum until one is stored. */
    public static long getSwipeDuration(Context context) {
        return AppPreferences.getPreferences(context).getLong(KEY_SWIPE_DURATION, 350L);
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
