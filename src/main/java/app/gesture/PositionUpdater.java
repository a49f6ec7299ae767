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
   public final Point tempPoint;
   public final SwipeState owner;
   public final ButtonsBinding binding;
   public final WindowManager.LayoutParams layoutParams;
   public final Function1 positionListener;

   public PositionUpdater(Point tp, Function1 pl, SwipeState ss, ButtonsBinding bb, WindowManager.LayoutParams params) {
      this.tempPoint = tp;
      this.positionListener = pl;
      this.owner = ss;
      this.binding = bb;
      this.layoutParams = params;
   }

   public Object invoke(Object p1) {
      Point newPosition = (Point) p1;
      Intrinsics.checkNotNullParameter(newPosition, "newPosition");
      Point tempPoint = this.tempPoint;
      tempPoint.set(newPosition.x, newPosition.y);
      this.positionListener.invoke(tempPoint);
      SwipeState ss = this.owner;
      ViewManager wm = ss.windowManager;
      ButtonsBinding binding = this.binding;
      WindowManager.LayoutParams params = this.layoutParams;
      params.x = newPosition.x;
      params.y = newPosition.y;
      wm.updateViewLayout((FrameLayout) binding.frame, params);
      View drawingView = ss.drawingView;
      if (drawingView != null) {
          drawingView.invalidate();
          return Unit.INSTANCE;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("drawingView");
         throw null;
      }
   }
}
