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
    public final Object invoke(Object scope, Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invocation gets a fresh copy holding its own scope, so separate starts share no
        // state.
        UnitsObserverCoroutine create = (UnitsObserverCoroutine) create(coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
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
        CoroutineScope coroutineScope2 = (CoroutineScope) scope;

        // Launched as a child job, so this body returns at once without waiting for collection.
        // The mask 3 leaves context and start at their defaults.
        BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsFlowCollector(fragment, null));

        return Unit.INSTANCE;
    }
}
