package service

import app.di.CaseRunner
import app.di.ServiceComponent
import app.flow.MenuOverlay
import app.model.Scenario
import com.pelvinor.autoClicker.AutoClickerService
import gesture.ScenarioEngine

/**
 * The session of the scenario the service shows: its overlay menu and the engine that plays it.
 * stop() stops the run, hides the menu and ends the service's session.
 */
class ServiceController(private val service: AutoClickerService, private val component: ServiceComponent) {
    var overlay: MenuOverlay? = null

    private val engine get() = component.appComponent.scenarioEngineProvider.get() as ScenarioEngine

    fun start(scenario: Scenario) {
        engine.open()
        overlay = MenuOverlay(scenario, CaseRunner(this, 1)).also { it.create(service, component) }
    }

    fun stop() {
        val shown = overlay ?: return
        overlay = null
        engine.close()
        shown.destroy()
        service.onStopped()
    }
}
