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

public final class ClickPointViewRemover extends SuspendLambda implements Function2 {
   public final ClickPointState owner;

   public ClickPointViewRemover(ClickPointState owner, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      return ((ClickPointViewRemover) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Continuation create(Object value, Continuation continuation) {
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
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } catch (IllegalArgumentException exception) {
         Object value = Log.e("CreateClickPointView", "Error while removing view: " + exception.getMessage());
         return value;
      }
   }
}
