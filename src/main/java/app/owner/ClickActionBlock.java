/*
 * A coroutine body that runs one click action and then clears the owning component's clickJob, so
 * the component can take the next click once this one is done. create and invoke build a fresh
 * copy for each start.
 */
package app.owner;

import app.flow.ViewClickAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs a click action, then frees the component for the next click.
 */
public final class ClickActionBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewClickAction action;
    public final LifecycleComponent component;

    public ClickActionBlock(ViewClickAction action, LifecycleComponent component, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.component = component;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClickActionBlock(this.action, this.component, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClickActionBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure passed in on resume before the action runs.
        ResultKt.throwOnFailure(result);
        this.action.invoke();
        // This line is reached only when the action returns normally; if the action throws,
        // clickJob keeps its value.
        this.component.clickJob = null;
        return Unit.INSTANCE;
    }
}
