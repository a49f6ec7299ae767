package app.scenario

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelvinor.autoClicker.R
import app.model.Scenario
import app.prefs.PreferenceFlows
import app.sync.EditionRepository
import app.ui.duration.DurationUnit
import app.ui.duration.MillisecondsUnit
import app.ui.input.DurationInputs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import stopmode.StopMode
import storage.AppPreferences
import timer.model.RepeatModeState

/**
 * The view model of the overlay's scenario settings dialog (ScenarioConfigDialog): the interval of
 * new click points and the duration of new swipes, in ms, each shown in its unit (kind 0), and the
 * stop mode of the scenario under edition (kind 1).
 */
open class ScenarioConfigViewModel(@JvmField val context: Context, @JvmField val scenarioEditor: EditionRepository) : ViewModel() {
    @JvmField
    val intervalUnit = MutableStateFlow<DurationUnit>(MillisecondsUnit.MILLISECONDS)

    @JvmField
    val intervalDuration = MutableStateFlow(PreferenceFlows.getClickInterval(context))

    @JvmField
    val swipeUnit = MutableStateFlow<DurationUnit>(MillisecondsUnit.MILLISECONDS)

    @JvmField
    val swipeDuration = MutableStateFlow(PreferenceFlows.getSwipeDuration(context))

    /** The stop mode being edited, from the scenario under edition. */
    @JvmField
    val settingsState = MutableStateFlow(repeatModeOf(scenarioEditor.scenario.value as Scenario?))

    @JvmField
    val modeState = settingsState

    /** The interval as the text of its field, in its unit (given again when the unit changes). */
    val intervalText: Flow<String> = intervalUnit.map { DurationInputs.durationText(intervalDuration.value, it) }

    val swipeText: Flow<String> = swipeUnit.map { DurationInputs.durationText(swipeDuration.value, it) }

    /** Done is enabled while both durations reach their minimum. */
    val doneEnabled: Flow<Boolean> = combine(intervalDuration, intervalUnit, swipeDuration, swipeUnit) { interval, intervalUnit, swipe, swipeUnit ->
        !isBelowMinimum(false, interval, intervalUnit) && !isBelowMinimum(true, swipe, swipeUnit)
    }

    fun saveIntervalDuration() {
        AppPreferences.getPreferences(context).edit().putLong(PreferenceFlows.KEY_CLICK_INTERVAL, intervalDuration.value).apply()
    }

    fun saveSwipeDuration() {
        AppPreferences.getPreferences(context).edit().putLong(PreferenceFlows.KEY_SWIPE_DURATION, swipeDuration.value).apply()
    }

    companion object {
        /**
         * Whether the duration is below its minimum in the unit: 40 ms for an interval and 350 ms
         * for a swipe when in milliseconds, one whole unit otherwise.
         */
        @JvmStatic
        fun isBelowMinimum(isSwipe: Boolean, durationMs: Long, unit: DurationUnit): Boolean {
            val minimum = if (unit == MillisecondsUnit.MILLISECONDS) (if (isSwipe) 350L else 40L) else DurationInputs.toMilliseconds(1L, unit)
            return durationMs < minimum
        }

        /** The stop mode of the scenario, as the button that opens its dialog shows it. */
        @JvmStatic
        fun stopModeText(context: Context, scenario: Scenario?): String {
            val state = repeatModeOf(scenario)
            return when (state.selectedMode) {
                StopMode.STOP_AFTER_DURATION -> context.getString(R.string.stop_after_duration, state.hours, state.minutes, state.seconds)
                StopMode.STOP_AFTER_REPEATS_COUNT -> context.getString(R.string.stop_after_repeats, state.repeatCount)
                else -> context.getString(R.string.stop_never)
            }
        }

        /** The stop mode a scenario's repeat and duration settings stand for. */
        private fun repeatModeOf(scenario: Scenario?): RepeatModeState {
            if (scenario == null || (scenario.isRepeatInfinite && scenario.isDurationInfinite)) {
                return RepeatModeState(StopMode.NEVER_STOP, 0, 0, 0, scenario?.repeatCount ?: 1)
            }
            val seconds = scenario.maxDuration
            val mode = if (!scenario.isDurationInfinite) StopMode.STOP_AFTER_DURATION else StopMode.STOP_AFTER_REPEATS_COUNT
            return RepeatModeState(mode, seconds / 3600, seconds / 60 % 60, seconds % 60, scenario.repeatCount)
        }
    }
}
