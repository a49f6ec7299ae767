/*
 * Collects view-model state for the fragment only while its lifecycle is at least started.
 */
package app.session

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.collectLatest

class LifecycleStateLauncher(
    private val host: TimerDialogFragment, completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend fun launch() = host.whenStarted {
        // collectLatest cancels a handler still running for an older state once a newer state
        // arrives.
        host.viewModel.state.collectLatest(ViewSyncContinuation(host, null) as suspend (timer.model.RepeatModeState) -> Unit)
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = launch()
}
