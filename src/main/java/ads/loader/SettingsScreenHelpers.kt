package ads.loader

import android.content.Context
import android.view.View
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions

object SettingsScreenHelpers {
    /** The settings banner once it has loaded; the settings screen shows it again each time it opens. */
    @JvmField
    var cachedView: View? = null

    val bannerAdView: View?
        get() = cachedView

    /** Set while the settings banner loads, so the screen opened again starts no second load. */
    @JvmField
    var isBannerLoading = false

    /** The app's one preferences file (the settings screen reads the stored language there). */
    val sharedPreferences: android.content.SharedPreferences
        get() = storage.AppPreferences.preferences

    @JvmStatic
    fun shouldDisableGetContextFix(context: Context?): Boolean =
        FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    fun isGetContextFixDisabled(context: Context?): Boolean = shouldDisableGetContextFix(context)

    @JvmStatic
    fun checkState(expression: Boolean, message: String) {
        Preconditions.checkState(expression, message)
    }
}
