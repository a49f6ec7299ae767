/*
 * Coroutine body that shows the swipe point edit dialog for an existing swipe action. It mirrors
 * the click dialog job but wires in an OverlayMenuClickListener of kind 1. The swipe action that
 * the dialog reports back is therefore stored through the view model's updateAction().
 */
package app.flow;

import app.ui.SwipePointDialogView;
import dialog.DialogManager;
import model.SwipeAction;

public final class SwipePointDialogJob extends C6.i implements J6.c_2 {

    public final MenuOverlay overlayService;

    public final SwipeAction swipePoint;

    public SwipePointDialogJob(MenuOverlay menuOverlay, SwipeAction swipePoint, A6.d_2 continuation) {
        this.overlayService = menuOverlay;
        this.swipePoint = swipePoint;
        super(2, continuation);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        a8.t_2 coroutineScope = (a8.t_2) scope;
        return ((SwipePointDialogJob) k((A6.d_2) completion, coroutineScope)).o(w6.x_2.a);
    }

    @Override
    public final A6.d_2 k(A6.d_2 continuation, Object scope) {
        // Unlike OverlayStartJob, this does not store the scope; the new instance carries only the
        // overlay and the swipe action.
        return new SwipePointDialogJob(overlayService, swipePoint, continuation);
    }

    // Opens the edit dialog for the swipe point.
    @Override
    public final Object o(Object result) {
        w6.a_2.d(result);
        MenuOverlay menuOverlay = overlayService;
        DialogManager dialogManager = menuOverlay.getDialogs();
        dialogManager.show(menuOverlay.getContext(), new SwipePointDialogView(swipePoint, new OverlayMenuClickListener(menuOverlay, 1), new DependencyProvider(3)));
        return w6.x_2.a;
    }
}
