@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.script.flow

import scriptmodel.ScriptViewModel
import com.pelvinor.autoClicker.modules.script.presentation.ui.ScriptFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.ViewModelProvider
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ui.interval.ScreenStateCollector

/**
 * Suspend body that collects the fragment's view-model flow into a ScreenStateCollector bound to the
 * fragment. It returns Unit only after that collection returns.
 */
@Suppress("EXPOSED_SUPER_CLASS")
class ScriptFlowCollector(val fragment: ScriptFragment, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Each run gets a fresh instance, so label starts at 0 and no state is shared between
        // launches.
        return ScriptFlowCollector(fragment, continuation as Continuation<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(coroutineScope, continuation) as ScriptFlowCollector).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Label 0 means first entry and 1 means resumed after collect suspended. Any other label
        // cannot occur and is rejected.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val viewModel: ScriptViewModel = ViewModelProvider(fragment)[ScriptViewModel::class.java]
            val collector = ScreenStateCollector(fragment, 5)
            // Label must be set before collect, so a later resume finishes instead of starting a
            // second collection.
            label = 1
            if (suspend { viewModel.flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
