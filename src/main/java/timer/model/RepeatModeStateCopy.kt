@file:JvmName("RepeatModeStateCopy")

package timer.model

import stopmode.StopMode

/** The data class copy of the state, in the named-argument form the session view model uses. */
fun RepeatModeState.copy(
    selectedMode: StopMode = this.selectedMode,
    hours: Int = this.hours,
    minutes: Int = this.minutes,
    seconds: Int = this.seconds,
    repeatCount: Int = this.repeatCount,
): RepeatModeState = RepeatModeState(selectedMode, hours, minutes, seconds, repeatCount)
