package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import storage.AppPreferences;

/** The app's one preferences file, for the screens that name it here. */
public final class SharedPreferencesUtil {
    public static SharedPreferences getPreferences(Context context) {
        return AppPreferences.getPreferences(context);
    }
}
