package app.script.dialog;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Coroutine body that starts a SettingsFlowCollector for the fragment inside the scope it is
 * invoked with.
 */
public final class UnitsObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SettingsDialogFragment fragment;

    public UnitsObserverCoroutine(SettingsDialogFragment settingsDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsDialogFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invocation gets a fresh copy holding its own scope, so separate starts share no
        // state.
        UnitsObserverCoroutine coroutine = (UnitsObserverCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        UnitsObserverCoroutine coroutine = new UnitsObserverCoroutine(fragment, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) scope;

        // Launched as a child job, so this body returns at once without waiting for collection.
        // The context and the start are launch's defaults.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsFlowCollector(fragment, null));

        return Unit.INSTANCE;
    }
}
