package app.engine

import app.model.Scenario
import gesture.ScenarioEngine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine body that plays one scenario with the engine, launched in the engine's scope. */
class PlayScenario(
    private val scenario: Scenario,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val engine: ScenarioEngine,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = engine.play(scenario)
}
