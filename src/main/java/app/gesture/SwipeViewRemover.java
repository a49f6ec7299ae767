package app.gesture;

import app.ui.bindings.ButtonsBinding;

import a8.CoroutineScope;

import android.util.Log;
import android.view.ViewManager;
import android.widget.FrameLayout;

import C6.SuspendLambda;

import J6.Function2;

import K6.Intrinsics;

import A6.Continuation;

import w6.ResultKt;
import w6.Unit;

public final class SwipeViewRemover extends SuspendLambda implements Function2 {
    public final SwipeState owner;

    public SwipeViewRemover(SwipeState owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((SwipeViewRemover) k((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation k(Continuation continuation, Object value) {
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
                Intrinsics.i("fromViewBinding");
                throw null;
            }

            wm.removeView((FrameLayout) b2.frame);
            wm = owner.windowManager;
            b2 = owner.toViewBinding;
            if (b2 == null) {
                Intrinsics.i("toViewBinding");
                throw null;
            }

            wm.removeView((FrameLayout) b2.frame);
            SwipeView drawingView = owner.drawingView;
            if (drawingView == null) {
                Intrinsics.i("drawingView");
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
