package app.flow;

import app.ui.SwipePointDialogView;
import dialog.DialogManager;
import app.model.ClickPointData;

/**
 * Coroutine body that shows the edit dialog for one swipe action.
 */
public final class SwipePointDialogJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final MenuOverlay overlayService;

    public final ClickPointData swipePoint;

    public SwipePointDialogJob(MenuOverlay menuOverlay, ClickPointData swipePoint, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.overlayService = menuOverlay;
        this.swipePoint = swipePoint;
    }

    public final Object h(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((SwipePointDialogJob) create(coroutineScope, (kotlin.coroutines.Continuation) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // The same swipe action is passed on. The scope is not stored, because o() never uses it.
        return new SwipePointDialogJob(overlayService, swipePoint, continuation);
    }

    // Opens the edit dialog for the swipe point.
    public final Object o(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MenuOverlay menuOverlay = overlayService;
        DialogManager dialogManager = menuOverlay.getDialogs();
        // Kind 1 sends the dialog's result to updateAction on the view model.
        dialogManager.show(menuOverlay.getContext(), new SwipePointDialogView(swipePoint, new OverlayMenuClickListener(menuOverlay, 1), new DependencyProvider(3)));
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
