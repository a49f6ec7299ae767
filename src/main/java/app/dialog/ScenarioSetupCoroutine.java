/*
 * Suspend lambda that, run in a coroutine scope, launches three child coroutines for the scenario
 * dialog fragment (ScenarioInitCoroutine, ActionEntity and ActionType) and returns Unit at once
 * without waiting for them.
 */
package app.dialog;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import continuation.Continuation;

import intrinsics.SuspendLambda;

import functions.Function2;

import base.ResultKt;
import base.Unit;

public final class ScenarioSetupCoroutine extends SuspendLambda implements Function2 {
    public final ScenarioDialogFragment fragment;
    /**
     * Set by create to the scope the lambda runs in; null on an instance built directly by the
     * constructor.
     */
    public Object scope;

    public ScenarioSetupCoroutine(ScenarioDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // A fresh instance is created per call, so each run gets its own scope and state.
        ScenarioSetupCoroutine coroutine = (ScenarioSetupCoroutine) this.create((Continuation) continuation,
                coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ScenarioSetupCoroutine coroutine = new ScenarioSetupCoroutine(this.fragment, completion);
        coroutine.scope = value;
        return (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of running the launches.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // All three are children of this scope, so they run concurrently and are cancelled when it
        // is cancelled.
        BuildersKt.launch$default(coroutineScope, null, null, new ScenarioInitCoroutine(this.fragment, null), 3);
        BuildersKt.launch$default(coroutineScope, null, null, new ActionEntity(this.fragment, null), 3);
        BuildersKt.launch$default(coroutineScope, null, null, new ActionType(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
