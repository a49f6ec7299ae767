/*
 * Keeps one repeat-mode state in a state flow, and each setter swaps in the result of copy with
 * the given fields.
 */
package app.session

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import stopmode.StopMode
import timer.model.RepeatModeState
import timer.model.copy

class SessionViewModel : ViewModel() {

    private val mutableState = MutableStateFlow(
        RepeatModeState(StopMode.NEVER_STOP, 0, 0, 30, 10)
    )

    @JvmField val state = mutableState

    fun setStopMode(selectedMode: StopMode) {
        mutableState.value = mutableState.value.copy(selectedMode = selectedMode)
    }

    fun setTiming(hours: Int, minutes: Int, seconds: Int) {
        // StateFlow skips a value equal to the current one, so re-setting the same timing emits
        // nothing.
        mutableState.value = mutableState.value.copy(hours = hours, minutes = minutes, seconds = seconds)
    }
}
