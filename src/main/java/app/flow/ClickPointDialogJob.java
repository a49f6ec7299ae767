/*
 * Coroutine body that shows the interval picker dialog for an existing click action. The dialog is
 * given an OverlayMenuClickListener of kind 0, so any click action it reports back is stored
 * through the view model's updateAction().
 */
package app.flow;

import android.content.Context;

import dialog.DialogManager;
import app.model.ClickAction;
import ui.interval.IntervalPickerDialog;

public final class ClickPointDialogJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MenuOverlay overlay;

    public final ClickAction clickPoint;

    public ClickPointDialogJob(MenuOverlay menuOverlay, ClickAction clickAction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.overlay = menuOverlay;
        this.clickPoint = clickAction;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Runs on a fresh instance from create(), which carries the same overlay and action.
        return ((ClickPointDialogJob) create(coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // The same click action is passed to the new instance. The scope is not stored, because
        // invokeSuspend() never uses it.
        return new ClickPointDialogJob(overlay, clickPoint, continuation);
    }

    // Opens the edit dialog for the click point.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MenuOverlay menuOverlay = overlay;
        DialogManager dialogManager = menuOverlay.getDialogs();
        Context context = menuOverlay.getContext();
        // Kind 0 selects the listener branch that casts its argument to ClickAction; the dialog
        // must therefore report a ClickAction, or that cast throws ClassCastException.
        OverlayMenuClickListener overlayMenuClickListener = new OverlayMenuClickListener(menuOverlay, 0);
        DependencyProvider dependencyProvider = new DependencyProvider(3);
        IntervalPickerDialog intervalPickerDialog = new IntervalPickerDialog(clickPoint, overlayMenuClickListener, dependencyProvider);
        // Shown through the overlay's dialog manager with the overlay's context; the job ends as
        // soon as show() returns.
        dialogManager.show(context, intervalPickerDialog);
        return kotlin.Unit.INSTANCE;
    }
}
