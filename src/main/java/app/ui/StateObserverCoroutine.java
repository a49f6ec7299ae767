package app.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

public final class StateObserverCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object state;
    public final UnitFragment viewModel;

    public StateObserverCoroutine(UnitFragment viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each call builds a fresh coroutine bound to the scope, then starts it with Unit.
        StateObserverCoroutine coroutine = (StateObserverCoroutine) create(scope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StateObserverCoroutine coroutine = new StateObserverCoroutine(viewModel, continuation);
        // The scope arrives as the argument and is kept here for o to read.
        coroutine.state = obj;
        return coroutine;
    }

    // Starts one collector coroutine per observed state in the given scope.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) state;
        UnitFragment fragment = viewModel;
        // Each launch is separate, so the four collectors run side by side in this scope.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionType(fragment, null));
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwipeDurationUpdate(fragment, null));
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnitDisplayUpdate(fragment, null));
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwipeDisplayUpdate(fragment, null));
        return Unit.INSTANCE;
    }
}
