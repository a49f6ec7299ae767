package app.flow;

/**
 * Coroutine body that starts the overlay's three long-running jobs from one place, all sharing the
 * same overlay and the same scope.
 */
public final class OverlayStartJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final MenuOverlay overlayService;

    public OverlayStartJob(MenuOverlay menuOverlay, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.overlayService = menuOverlay;
    }

    public final Object h(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Builds a fresh instance bound to the given scope and runs it straight away with a unit
        // result.
        return ((OverlayStartJob) create(coroutineScope, (kotlin.coroutines.Continuation) completion)).o(kotlin.Unit.INSTANCE);
    }

    // Creates a fresh instance that remembers the scope it runs in.
    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        OverlayStartJob overlayStartJob = new OverlayStartJob(overlayService, continuation);
        // o() reads this field to launch its children; an instance made without it would launch
        // into a null scope.
        overlayStartJob.scope = scope;
        return overlayStartJob;
    }

    public Object scope;

    // Launches the three overlay jobs in the remembered scope.
    public final Object o(Object result) {
        MenuOverlay menuOverlay;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;

        menuOverlay = overlayService;

        // The three jobs get the same overlay and the same scope, and each is launched separately.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new OverlayInitJob(menuOverlay, null));

        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OverlayRefreshJob
                (menuOverlay, null));

        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OverlayObserverJob
                (menuOverlay, null));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return h(scope, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return o(result);
    }
}
