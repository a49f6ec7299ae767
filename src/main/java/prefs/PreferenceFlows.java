package prefs;

import android.content.Context;

/** The settings new points are made with, as the overlay's jobs read them (app.prefs.PreferenceFlows). */
public final class PreferenceFlows {
    private PreferenceFlows() {
    }

    public static long getClickInterval(Context context) {
        return app.prefs.PreferenceFlows.getClickInterval(context);
    }

    public static long getSwipeDuration(Context context) {
        return app.prefs.PreferenceFlows.getSwipeDuration(context);
    }
}
