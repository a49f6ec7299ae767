/*
 * A coroutine body that SettingsDialogFragment.onCreate launches. It runs UnitsObserverCoroutine
 * through repeatOnLifecycle at STARTED, so that block starts each time the fragment reaches
 * STARTED and is cancelled when the fragment drops below it. invoke copies the object through
 * create and runs invokeSuspend on the copy. The first entry sets label to 1 and starts the
 * repeatOnLifecycle call with this object as its continuation, returning COROUTINE_SUSPENDED if
 * that call suspends. A later resume with label 1 rethrows a failed result or ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.script.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body launched from the dialog's onCreate. It passes the fragment itself, not a view
 * lifecycle owner, and a UnitsObserverCoroutine to repeatOnLifecycle.
 */
@Suppress("EXPOSED_SUPER_CLASS")
class SettingsLaunchTask(val settings: SettingsDialogFragment, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * 0 before the first entry and 1 after repeatOnLifecycle has started. invokeSuspend rejects
     * any other value.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // A fresh copy for each invoke keeps label state apart from the template created in
        // onCreate.
        return SettingsLaunchTask(settings, continuation as Continuation<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(coroutineScope, continuation) as SettingsLaunchTask).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            obj.throwOnFailure()
        } else {
            obj.throwOnFailure()
            // Created with no continuation, it serves only as the block that repeatOnLifecycle
            // runs at each STARTED.
            val unitsObserverCoroutine = UnitsObserverCoroutine(settings, null)
            // Label must be set before the call, so a resume returns Unit instead of repeating
            // repeatOnLifecycle.
            label = 1
            if (suspend { settings.repeatOnLifecycle(Lifecycle.State.STARTED, unitsObserverCoroutine as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                return suspended
            }
        }
        // Reached either when repeatOnLifecycle returns without suspending or when this coroutine
        // is resumed after that call ends, which happens once the lifecycle is destroyed.
        return Unit
    }
}
