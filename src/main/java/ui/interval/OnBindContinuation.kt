package ui.interval

import app.model.ClickAction
import app.ui.bindings.ButtonsBinding
import app.ui.bindings.InputFieldBinding
import app.ui.duration.DurationUnit
import app.ui.duration.ViewUtilsDuration
import app.ui.input.DurationInputs
import app.ui.fields.DurationInputBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Shows the interval editor's state: the interval in its unit in the field, the unit in the
 * dropdown, and the minimum hint while the interval is below the unit's minimum.
 */
class OnBindContinuation(private val dialog: IntervalPickerDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = dialog.getViewModel()
        val field = dialog.binding.second as InputFieldBinding
        scope.launch {
            viewModel.intervalText.collect { DurationInputs.setText((field.field as DurationInputBinding).editText, it as String) }
        }
        combine(viewModel.editedClick, viewModel.intervalUnit) { click, unit -> click to unit }.collect { (click, unit) ->
            unit as DurationUnit
            ViewUtilsDuration.selectItem(field.picker as ButtonsBinding, unit)
            if (click != null) dialog.updateLabel(!IntervalPickerDialog.reachesMinimum((click as ClickAction).repeatDelay, unit), unit)
        }
    }
}
