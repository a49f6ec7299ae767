package app.gesture;

import app.ui.bindings.AdFormBinding;

import androidx.appcompat.widget.PopupMenu;

import app.model.Scenario;

import app.script.MenuActionCallback;

import app.script.ScriptViewHolder;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import com.pelvinor.autoClicker.R;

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
            SwipeState swipeState = (SwipeState) this.owner;
            if (swipeState.enabled) {
               swipeState.enabled = false;
               swipeState.handler.postDelayed(new EnableRunnable(swipeState, 1), swipeState.delay);
               Point anchorPoint = (Point) this.anchor;
               float x = anchorPoint.x;
               float y = anchorPoint.y;
               PointF position = new PointF(x, y);
               swipeState.pointListener.onPointSet((String) this.point, position);
            }
            break;
         default:
            AdFormBinding binding = (AdFormBinding) this.owner;
            Context context = ((ConstraintLayout) binding.rootView).getContext();
            PopupMenu popupMenu = new PopupMenu(context, (ShapeableImageView) binding.image);
            popupMenu.inflate(R.menu.menu_script_item);
            Scenario scenario = (Scenario) this.anchor;
            ScriptViewHolder viewHolder = (ScriptViewHolder) this.point;
            popupMenu.setOnMenuItemClickListener(new MenuActionCallback(viewHolder, 9, scenario));
            popupMenu.setForceShowIcon(true);
            popupMenu.show();
      }
   }
}
