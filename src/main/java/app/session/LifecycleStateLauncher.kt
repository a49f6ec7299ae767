package app.session

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.collectLatest

class LifecycleStateLauncher(
    private val host: FooTimerDialogFragment
) {
    /**
     * Collection runs only while the host is at least STARTED, and collectLatest cancels handling
     * of a stale state when a newer one arrives.
     */
    suspend fun launch() = host.whenStarted {
        host.viewModel.state.collectLatest(ViewSyncContinuation(host))
    }
}
