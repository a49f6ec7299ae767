package app.flow;

import android.content.Context;

import dialog.DialogManager;
import model.ClickAction;
import ui.interval.IntervalPickerModel;

/**
 * Coroutine body that shows the edit dialog for one click action.
 */
public final class ClickPointDialogJob extends C6.i implements J6.c_2 {

    public final MenuOverlay overlayService;

    public final ClickAction clickPoint;

    public ClickPointDialogJob(MenuOverlay menuOverlay, ClickAction clickAction, A6.d_2 continuation) {
        this.overlayService = menuOverlay;
        this.clickPoint = clickAction;
        super(2, continuation);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        a8.t_2 coroutineScope = (a8.t_2) scope;
        return ((ClickPointDialogJob) k((A6.d_2) completion, coroutineScope)).o(w6.x_2.a);
    }

    @Override
    public final A6.d_2 k(A6.d_2 continuation, Object scope) {
        // The same click action is passed to the new instance. The scope is not stored, because
        // o() never uses it.
        return new ClickPointDialogJob(overlayService, clickPoint, continuation);
    }

    // Opens the edit dialog for the click point.
    @Override
    public final Object o(Object result) {
        w6.a_2.d(result);
        MenuOverlay menuOverlay = overlayService;
        DialogManager dialogManager = menuOverlay.getDialogs();
        Context context = menuOverlay.getContext();
        // Kind 0 sends the dialog's result to updateAction, so confirming replaces the action in
        // the view model.
        OverlayMenuClickListener overlayMenuClickListener = new OverlayMenuClickListener(menuOverlay, 0);
        DependencyProvider dependencyProvider = new DependencyProvider(3);
        ClickAction clickAction = clickPoint;
        IntervalPickerModel intervalPickerModel = new IntervalPickerModel(clickAction, overlayMenuClickListener, dependencyProvider);
        dialogManager.show(context, intervalPickerModel);
        return w6.x_2.a;
    }
}
