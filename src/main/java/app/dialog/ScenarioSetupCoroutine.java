package app.dialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Body that starts three child coroutines in the scope it is given.
 */
public final class ScenarioSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScenarioDialogFragment fragment;
    public Object scope;

    public ScenarioSetupCoroutine(ScenarioDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call builds a fresh instance bound to the given scope and runs its body at once. It
        // returns Unit without suspending.
        ScenarioSetupCoroutine coroutine = (ScenarioSetupCoroutine) this.create((Continuation) continuation,
                coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Continuation create(Continuation completion, Object value) {
        ScenarioSetupCoroutine coroutine = new ScenarioSetupCoroutine(this.fragment, completion);
        coroutine.scope = value;
        return (Continuation) coroutine;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any child is started.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Each launch returns without waiting for its child, so launch order does not order the
        // children's work.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScenarioInitCoroutine(this.fragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionEntity(this.fragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionType(this.fragment, null));
        return Unit.INSTANCE;
    }
}
