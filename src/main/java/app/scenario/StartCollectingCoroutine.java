/*
 * A one-shot suspend lambda, launched in the dialog's lifecycle scope by
 * ScenarioConfigDialog.setUpViews, that fans out six observer coroutines for the dialog. invoke
 * obtains a fresh instance through create, which captures the scope, and runs its body once. The
 * body never suspends, so it completes as soon as all six children are launched and leaves them
 * running on their own.
 */
package app.scenario;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Starts one collector coroutine per dialog state flow.
public final class StartCollectingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and read in invokeSuspend as the scope the observers are launched into.
     */
    public Object scope;
    public final ScenarioConfigDialog owner;

    public StartCollectingCoroutine(ScenarioConfigDialog scenarioConfigDialog, Continuation continuation) {
        super(2, continuation);
        owner = scenarioConfigDialog;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        // The new instance, not this one, runs the body, carrying p1 as its scope.
        StartCollectingCoroutine startCollectingCoroutine = (StartCollectingCoroutine) create(coroutineScope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        startCollectingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StartCollectingCoroutine startCollectingCoroutine = new StartCollectingCoroutine(owner, continuation);
        startCollectingCoroutine.scope = value;
        return startCollectingCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed start rethrows here, before any observer is launched.
        ResultKt.throwOnFailure($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ScenarioConfigDialog dialog = owner;
        // Launching into the received scope makes each observer its child, so all six are
        // cancelled along with it.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveIntervalCoroutine(dialog, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveSwipeCoroutine(dialog, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveIntervalUnitCoroutine(dialog, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveSwipeUnitCoroutine(dialog, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveDoneCoroutine(dialog, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveStopModeCoroutine(dialog, null));
        // Returns without waiting for the observers.
        return Unit.INSTANCE;
    }
}
