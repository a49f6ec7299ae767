package app.gesture;

import app.ui.bindings.ButtonsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Point;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import kotlin.Unit;

public final class PositionUpdater implements Function1 {
   public final Point viewPosition;
   public final SwipeState owner;
   public final ButtonsBinding binding;
   public final WindowManager.LayoutParams layoutParams;
   public final Function1 positionListener;

   public PositionUpdater(Point viewPosition, Function1 positionListener, SwipeState owner, ButtonsBinding binding, WindowManager.LayoutParams params) {
      this.viewPosition = viewPosition;
      this.positionListener = positionListener;
      this.owner = owner;
      this.binding = binding;
      this.layoutParams = params;
   }

   public Object invoke(Object position) {
      Point newPosition = (Point) position;
      Intrinsics.checkNotNullParameter(newPosition, "newPosition");
      Point viewPosition = this.viewPosition;
      viewPosition.set(newPosition.x, newPosition.y);
      this.positionListener.invoke(viewPosition);
      SwipeState swipeState = this.owner;
      ViewManager windowManager = swipeState.windowManager;
      ButtonsBinding binding = this.binding;
      WindowManager.LayoutParams params = this.layoutParams;
      params.x = newPosition.x;
      params.y = newPosition.y;
      windowManager.updateViewLayout((FrameLayout) binding.frame, params);
      View drawingView = swipeState.drawingView;
      if (drawingView != null) {
          drawingView.invalidate();
          return Unit.INSTANCE;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("drawingView");
         throw null;
      }
   }
}
