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

public final class ClickPointViewRemover extends SuspendLambda implements Function2 {
   public final ClickPointState owner;

   public ClickPointViewRemover(ClickPointState owner, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      return ((ClickPointViewRemover) k((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
   }

   public final Continuation k(Continuation continuation, Object value) {
      return new ClickPointViewRemover(this.owner, continuation);
   }

   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);

      ClickPointState state = owner;
      try {
         ViewManager windowManager = state.windowManager;
         ButtonsBinding buttonsBinding = state.binding;
         if (buttonsBinding != null) {
            windowManager.removeView((FrameLayout) buttonsBinding.frame);
            return Unit.INSTANCE;
         } else {
            Intrinsics.i("binding");
            throw null;
         }
      } catch (IllegalArgumentException exception) {
         Object value = Log.e("CreateClickPointView", "Error while removing view: " + exception.getMessage());
         return value;
      }
   }
}
