package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preferences file, "AutoClickerPreferences", opened by the application at start.
 */
object AppPreferences {
    @JvmStatic
    lateinit var preferences: SharedPreferences

    @JvmField
    var current: Any? = null

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences("AutoClickerPreferences", Context.MODE_PRIVATE)
}
