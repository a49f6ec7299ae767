package app.script.dialog;

import suspending.SuspendLambda;

import functions.Function2;

import continuation.Continuation;

import async.BuildersKt;
import async.CoroutineScope2;

import core.ResultKt;
import core.Unit;

/**
 * Coroutine body that starts a SettingsFlowCollector for the fragment inside the scope it is
 * invoked with.
 */
public final class UnitsObserverCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final SettingsDialogFragment fragment;

    public UnitsObserverCoroutine(SettingsDialogFragment settingsDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsDialogFragment;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
        // Each invocation gets a fresh copy holding its own scope, so separate starts share no
        // state.
        UnitsObserverCoroutine create = (UnitsObserverCoroutine) create((Continuation) obj, coroutineScope);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        UnitsObserverCoroutine coroutine = new UnitsObserverCoroutine(fragment, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) scope;

        // Launched as a child job, so this body returns at once without waiting for collection.
        // The mask 3 leaves context and start at their defaults.
        BuildersKt.launch$default(coroutineScope2, null, null, new SettingsFlowCollector(fragment, null), 3);

        return Unit.INSTANCE;
    }
}
