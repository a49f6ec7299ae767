/*
 * Passes each accessibilityState value from the activity's view model to a
 * TroubleShootingCardUpdater built with index 0.
 */
package app.troubleshoot

import com.pelvinor.autoClicker.modules.help.ui.TroubleShootingActivity

class AccessibilityStateCollector(private val activity: TroubleShootingActivity) {

    suspend fun collect() {
        activity.viewModel.value
            .accessibilityState.collect(TroubleShootingCardUpdater(activity, 0))
    }

}
