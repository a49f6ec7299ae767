package settingsui

import android.content.Context
import androidx.lifecycle.ViewModel
import app.preferences.prefs
import app.prefs.PreferenceFlows
import app.theme.datastore.ThemeStore
import app.ui.duration.DurationUnit
import app.ui.duration.MillisecondsUnit
import fields.DurationFields
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/**
 * The settings screen's values: the tap interval and the long-press (swipe) duration in
 * milliseconds with the unit each is typed in, stored in the app's preferences, and the theme
 * choice.
 */
class DelayPreferencesViewModel(@JvmField val context: Context, themeStore: ThemeStore) : ViewModel() {
    @JvmField
    val repeatDelayUnit = MutableStateFlow<DurationUnit>(MillisecondsUnit.MILLISECONDS)

    @JvmField
    val swipeDurationUnit = MutableStateFlow<DurationUnit>(MillisecondsUnit.MILLISECONDS)

    @JvmField
    val repeatDelayState = MutableStateFlow(PreferenceFlows.getClickInterval(context))

    @JvmField
    val swipeDurationState = MutableStateFlow(PreferenceFlows.getSwipeDuration(context))

    val themeConfig = themeStore.themeConfig

    /** The tap interval in its unit, once for each collector (the row shows it on opening). */
    val repeatDelayText: Flow<String> = flow {
        emit((repeatDelayState.value / DurationFields.toMilliseconds(1L, repeatDelayUnit.value)).toString())
    }

    /** The long-press duration in its unit, once for each collector. */
    val swipeDurationText: Flow<String> = flow {
        emit((swipeDurationState.value / DurationFields.toMilliseconds(1L, swipeDurationUnit.value)).toString())
    }

    fun saveRepeatDelay() {
        context.prefs().edit().putLong(PreferenceFlows.KEY_CLICK_INTERVAL, repeatDelayState.value).apply()
    }

    fun saveSwipeDuration() {
        context.prefs().edit().putLong(PreferenceFlows.KEY_SWIPE_DURATION, swipeDurationState.value).apply()
    }

    companion object {
        /**
         * Whether the minimum warning shows for a value of milliseconds typed in unit: the value is
         * under the unit's smallest step (40 ms, 1 s, 1 min or 1 h).
         */
        @JvmStatic
        fun isBelowUnitMinimum(milliseconds: Long, unit: DurationUnit): Boolean =
            milliseconds < if (unit is MillisecondsUnit) 40L else DurationFields.toMilliseconds(1L, unit)
    }
}
