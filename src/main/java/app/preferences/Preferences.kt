package app.preferences

import android.content.Context
import android.content.SharedPreferences
import storage.AppPreferences

/** The app's one preferences file. */
fun Context.prefs(): SharedPreferences = AppPreferences.getPreferences(this)
