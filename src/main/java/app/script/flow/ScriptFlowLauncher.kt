/*
 * Starts the Scripts tab's state collection as a child coroutine of the given scope.
 */
package app.script.flow

import com.pelvinor.autoClicker.modules.script.presentation.ui.ScriptFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** While the Scripts tab's view is started, collects its state (ScriptFlowCollector). */
class ScriptFlowLauncher(val fragment: ScriptFragment, continuation: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // launch returns at once, so invoke ends while the collector keeps running in the scope.
        scope.launch(block = ScriptFlowCollector(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
