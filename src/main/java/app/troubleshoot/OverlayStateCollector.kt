/*
 * Passes each overlayState value from the activity's view model to a TroubleShootingCardUpdater
 * built with index 1.
 */
package app.troubleshoot

import com.pelvinor.autoClicker.modules.help.ui.TroubleShootingActivity

class OverlayStateCollector(private val activity: TroubleShootingActivity) {

    suspend fun collect() {
        activity.viewModel.value
            .overlayState.collect(TroubleShootingCardUpdater(activity, 1))
    }
}
