/*
 * Runs the accessibility and overlay collectors at the same time while the activity is at least
 * STARTED. repeatOnLifecycle cancels them on stop and relaunches them on the next start, and
 * collect returns only once the activity is destroyed.
 */
package app.troubleshoot

import androidx.lifecycle.*

import com.pelvinor.autoClicker.modules.help.ui.TroubleShootingActivity

import kotlinx.coroutines.launch

class LifecycleStateCollector(private val activity: TroubleShootingActivity) {

    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { AccessibilityStateCollector(activity).collect() }
            launch { OverlayStateCollector(activity).collect() }
        }
    }
}
