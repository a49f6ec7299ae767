/*
 * A coroutine body that resolves the fragment's SettingsUiState and collects its flow into a
 * ScreenStateCollector. Calling invoke copies the object through create and runs invokeSuspend on
 * the copy. The first entry, with label 0, sets label to 1, starts the collection with this object
 * as its continuation and returns COROUTINE_SUSPENDED. A later resume with label 1 rethrows a
 * failed result or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.script.dialog

import app.script.viewmodel.SettingsUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ui.interval.ScreenStateCollector

/**
 * Suspend body that collects SettingsUiState.flow into a ScreenStateCollector bound to the dialog
 * fragment.
 */
@Suppress("EXPOSED_SUPER_CLASS")
class SettingsFlowCollector(val settings: SettingsDialogFragment, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Resume state: 0 before the first entry and 1 once the collection has started. Any other
     * value is rejected in invokeSuspend.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Each invoke gets a fresh instance with its own label, so the instance passed in acts
        // only as a template.
        return SettingsFlowCollector(settings, continuation as Continuation<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(coroutineScope, continuation) as SettingsFlowCollector).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, a failure such as cancellation or an error from the collector is rethrown
            // here.
            obj.throwOnFailure()
            return Unit
        }
        obj.throwOnFailure()
        // Reading value resolves the lazy viewModels() delegate, which needs the fragment to be
        // attached.
        val uiState: SettingsUiState = settings.viewModel.value
        val collector = ScreenStateCollector(settings, 6)
        // The label is set before the collection starts, so a resume takes the label-1 branch
        // instead of collecting again.
        label = 1
        // The collection never completes, so this coroutine always stays suspended here
        suspend { uiState.flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
        return suspended
    }
}
