/*
 * A coroutine body that runs ScriptFlowLauncher through repeatOnLifecycle on the ScriptFragment's
 * view lifecycle at STARTED. The block therefore restarts each time the fragment's view is started
 * and is cancelled when the view stops. invoke copies the object through create and runs
 * invokeSuspend on the copy. On the first entry it reads viewLifecycleOwner, sets label to 1 and
 * starts the call with itself as its continuation, returning COROUTINE_SUSPENDED if the call
 * suspends. A resume with label 1 rethrows any failure or completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.script.flow

import androidx.lifecycle.repeatOnLifecycle
import com.pelvinor.autoClicker.modules.script.presentation.ui.ScriptFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend body that passes the fragment's view lifecycle owner and a ScriptFlowLauncher to
 * repeatOnLifecycle. It completes when that call returns.
 */
@Suppress("EXPOSED_SUPER_CLASS")
class ScriptLaunchTask(val fragment: ScriptFragment, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * 0 before the first entry and 1 once repeatOnLifecycle has been started. invokeSuspend
     * rejects every other value.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Each invoke runs a new instance, so its label does not carry over between launches.
        return ScriptLaunchTask(fragment, continuation as Continuation<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(coroutineScope, continuation) as ScriptLaunchTask).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // viewLifecycleOwner throws IllegalStateException when the fragment has no view. This
            // body must therefore run between onCreateView and onDestroyView.
            val viewLifecycle = fragment.viewLifecycleOwner
            // Created with no continuation, it is used only as the block that repeatOnLifecycle
            // runs each time the view reaches STARTED.
            val scriptFlowLauncher = ScriptFlowLauncher(fragment, null)
            // Label must be set before the call, so resuming returns Unit rather than calling
            // repeatOnLifecycle again.
            label = 1
            if (suspend { viewLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, scriptFlowLauncher) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                return suspended
            }
        }
        // Reached when repeatOnLifecycle returns, which it does once the view lifecycle is
        // destroyed, or on a resume with label 1.
        return Unit
    }
}
