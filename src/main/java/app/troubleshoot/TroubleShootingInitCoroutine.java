/*
 * Suspend lambda run with a CoroutineScope that, once started, hands two collectors for the
 * activity to v_2.l on that scope: one for accessibility state and one for overlay state. invoke
 * copies the lambda through k, which stores the scope, and then runs invokeSuspend; invokeSuspend
 * reads that stored scope, so k must run first.
 */
package app.troubleshoot;

import a8.v_2;

import kotlinx.coroutines.CoroutineScope;

import com.pelvinor.autoClicker.modules.help.ui.TroubleShootingActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

public final class TroubleShootingInitCoroutine extends SuspendLambda implements Function2 {
    public final TroubleShootingActivity activity;
    public Object scope;

    public TroubleShootingInitCoroutine(TroubleShootingActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        TroubleShootingInitCoroutine m = (TroubleShootingInitCoroutine) k((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        // Whatever the body returns is ignored here, and Unit is returned.
        m.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation k(Continuation completion, Object value) {
        TroubleShootingInitCoroutine coroutine = new TroubleShootingInitCoroutine(activity, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any collector is handed over.
        ResultKt.throwOnFailure(result);
        CoroutineScope launchScope = (CoroutineScope) scope;
        // Starts one collector per permission state.
        v_2.l(launchScope, null, null, (Function2) (collectorScope, completion) -> new AccessibilityStateCollector(activity).collect((Continuation) completion), 3);
        v_2.l(launchScope, null, null, (Function2) (collectorScope, completion) -> new OverlayStateCollector(activity).collect((Continuation) completion), 3);
        return Unit.INSTANCE;
    }
}
