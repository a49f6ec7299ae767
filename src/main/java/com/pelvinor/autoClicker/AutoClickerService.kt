package com.pelvinor.autoClicker

import android.accessibilityservice.AccessibilityService
import android.view.KeyEvent
import android.view.accessibility.AccessibilityEvent
import app.di.CaseRunner
import app.di.ServiceComponent
import app.model.Scenario
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.MutableStateFlow
import service.ServiceController
import utils.NotificationHelper

/**
 * The app's accessibility service: it shows the overlay menu of a scenario over other apps and plays
 * the scenario as gestures. The running instance is kept while the system has the service bound;
 * controller is the session of the scenario shown, null when none. IS_SCENARIO_STARTED (and its
 * flow) is true while a scenario plays.
 */
class AutoClickerService : AccessibilityService(), GeneratedComponentManager<Any> {

    companion object {
        @JvmField
        var instance: AutoClickerService? = null

        @JvmField
        var IS_SCENARIO_STARTED = false

        @JvmField
        val IS_SCENARIO_STARTED_FLOW = MutableStateFlow(false)
    }

    private val componentManager = ServiceComponentManager(this)

    var controller: ServiceController? = null

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** Shows the overlay menu for the scenario, in place of the one shown, if any. */
    fun start(scenario: Scenario) {
        controller?.stop()
        controller = ServiceController(this, generatedComponent() as ServiceComponent).also { it.start(scenario) }
        NotificationHelper.setForeground(this, true)
    }

    /** The session ended: no scenario plays, none is shown, and the notification goes. */
    fun onStopped() {
        CaseRunner(this, 0).invoke()
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
    }

    /** Key events go to the menu shown: volume down stops a run. */
    override fun onKeyEvent(event: KeyEvent): Boolean = controller?.overlay?.onKeyEvent(event) ?: false

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    override fun onDestroy() {
        controller?.stop()
        instance = null
        super.onDestroy()
    }
}
