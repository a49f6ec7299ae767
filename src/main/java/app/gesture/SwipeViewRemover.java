package app.gesture;

import app.ui.bindings.ButtonsBinding;

import kotlinx.coroutines.CoroutineScope;

import android.util.Log;
import android.view.ViewManager;
import android.widget.FrameLayout;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

public final class SwipeViewRemover extends SuspendLambda implements Function2 {
    public final SwipeState owner;

    public SwipeViewRemover(SwipeState owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((SwipeViewRemover) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object value, Continuation continuation) {
        SwipeViewRemover s = new SwipeViewRemover(this.owner, continuation);
        return s;
    }

    public final Object invokeSuspend(Object result) {
        SwipeState owner = this.owner;
        ResultKt.throwOnFailure(result);

        try {
            ViewManager wm = owner.windowManager;
            ButtonsBinding b2 = owner.fromViewBinding;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fromViewBinding");
                throw null;
            }

            wm.removeView((FrameLayout) b2.frame);
            wm = owner.windowManager;
            b2 = owner.toViewBinding;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toViewBinding");
                throw null;
            }

            wm.removeView((FrameLayout) b2.frame);
            SwipeView drawingView = owner.drawingView;
            if (drawingView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawingView");
                throw null;
            }

            wm.removeView(drawingView);
            return Unit.INSTANCE;
        } catch (IllegalArgumentException e1) {
            Object value = Log.e("CreateSwipeView", "Error while removing view: " + e1.getMessage());
            return value;
        }
    }
}
