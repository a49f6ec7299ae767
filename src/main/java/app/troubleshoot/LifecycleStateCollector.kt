package app.troubleshoot

import androidx.lifecycle.V_2

import com.pelvinor.autoClicker.modules.help.ui.TroubleShootingActivity

import kotlinx.coroutines.launch

class LifecycleStateCollector(private val activity: TroubleShootingActivity) {

    suspend fun collect() {
        // Each collect suspends, so calling them in sequence would hold back the second. Separate
        // launches run both at once.
        V_2.j(activity) {
            launch { FirstStateCollector(activity).collect() }
            launch { SecondStateCollector(activity).collect() }
        }
    }
}
