/*
 * Redraws the stop-mode dialog from its view model: for each settings state collected, it selects
 * the matching row and writes the four numbers into their fields.
 */
package app.timer

import android.widget.TextView
import app.scenario.ScenarioConfigDialog
import app.ui.fields.TimerDialogBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import stopmode.StopMode
import timer.model.RepeatModeState

/** Shows the stop mode being edited in the stop-mode dialog: its row selected, its numbers. */
class TimerCollectCoroutine(private val dialog: ScenarioConfigDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = dialog.viewBinding as TimerDialogBinding
        dialog.viewModel.settingsState.collect { state: RepeatModeState ->
            binding.hoursRow.isSelected = state.selectedMode == StopMode.NEVER_STOP
            binding.minutesRow.isSelected = state.selectedMode == StopMode.STOP_AFTER_DURATION
            binding.secondsRow.isSelected = state.selectedMode == StopMode.STOP_AFTER_REPEATS_COUNT
            show(binding.hoursField.action as TextView, state.hours)
            show(binding.minutesField.action as TextView, state.minutes)
            show(binding.secondsField.action as TextView, state.seconds)
            show(binding.millisField.action as TextView, state.repeatCount)
        }
    }

    /**
     * Text is replaced only when it does not already parse to the value, so "07" stays as typed
     * for 7, while an empty field gets "0" for 0.
     */
    private fun show(field: TextView, value: Int) {
        if (field.text.toString().toIntOrNull() != value) field.text = value.toString()
    }
}
