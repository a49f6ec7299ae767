package app.scenario

import android.widget.TextView
import app.model.Scenario
import app.ui.bindings.AdFormBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The collectors ScenarioConfigDialog (kind 0) starts once its views are set up: each one shows a
// flow of its view model in the dialog's views.

/** The interval's text in its field. */
class ObserveIntervalCoroutine(private val dialog: ScenarioConfigDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.configViewModel.intervalText.collect(ConfigViewUpdater(dialog, 1))
}

/** The swipe duration's text in its field. */
class ObserveSwipeCoroutine(private val dialog: ScenarioConfigDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.configViewModel.swipeText.collect(ConfigViewUpdater(dialog, 3))
}

/** The interval's unit in its dropdown. */
class ObserveIntervalUnitCoroutine(private val dialog: ScenarioConfigDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.configViewModel.intervalUnit.collect(ConfigViewUpdater(dialog, 2))
}

/** The swipe duration's unit in its dropdown. */
class ObserveSwipeUnitCoroutine(private val dialog: ScenarioConfigDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.configViewModel.swipeUnit.collect(ConfigViewUpdater(dialog, 4))
}

/** Done is enabled while both durations reach their minimum. */
class ObserveDoneCoroutine(private val dialog: ScenarioConfigDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.configViewModel.doneEnabled.collect(ConfigViewUpdater(dialog, 0))
}

/** The stop mode of the scenario under edition on the button that opens the stop-mode dialog. */
class ObserveStopModeCoroutine(private val dialog: ScenarioConfigDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val button = (dialog.viewBinding as AdFormBinding).field as TextView
        dialog.configViewModel.scenarioEditor.scenario.collect {
            button.text = ScenarioConfigViewModel.stopModeText(button.context, it as Scenario?)
        }
    }
}
