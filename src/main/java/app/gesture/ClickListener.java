package app.gesture;

import app.ui.bindings.AdFormBinding;

import T3.MenuPopupHolder;

import A2.ActionListState;

import A5.MenuActionCallback;

import q3.ClickPointListener;

import l.g_2;

import m.MenuPopupHelper;
import m.l_2;
import m.u_2;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ClickListener implements View.OnClickListener {
   public final int kind;
   public final Object owner;
   public final Object point;
   public final Object anchor;

   public ClickListener(Object owner, Object point, Object anchor, int kind) {
      this.owner = owner;
      this.point = point;
      this.anchor = anchor;
      this.kind = kind;
   }

   public void onClick(View v) {
      switch (this.kind){
         case 0:
            SwipeState ss = (SwipeState) this.owner;
            if (ss.enabled) {
               ss.enabled = false;
               ss.handler.postDelayed(new EnableRunnable(ss, 1), ss.delay);
               Point anchorPoint = (Point) this.anchor;
               float x = anchorPoint.x;
               float y = anchorPoint.y;
               PointF position = new PointF(x, y);
               ss.pointListener.onPointSet((String) this.point, position);
            }
            break;
         default:
            AdFormBinding binding = (AdFormBinding) this.owner;
            Context context = ((ConstraintLayout) binding.container).getContext();
            MenuPopupHolder popupHolder = new MenuPopupHolder(context, (ShapeableImageView) binding.image);
            (new g_2(context)).inflate(2131689475, (l_2) popupHolder.menu);
            ActionListState actionListState = (ActionListState) this.anchor;
            ClickPointListener clickPointListener = (ClickPointListener) this.point;
            popupHolder.menuItemClickListener = new MenuActionCallback(clickPointListener, 9, actionListState);
            MenuPopupHelper popupHelper = (MenuPopupHelper) popupHolder.popupHelper;
            popupHelper.h = true;
            u_2 popup = popupHelper.j;
            if (popup != null) {
               popup.r(true);
            }

            if (!popupHelper.b()) {
               if (popupHelper.f == null) {
                  throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
               }

               popupHelper.d(0, 0, false, false);
            }
      }
   }
}
