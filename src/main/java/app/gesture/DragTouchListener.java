package app.gesture;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;

import app.model.ClickAction;



import app.bridge.TaskHolder;

import android.graphics.Point;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener implements View.OnTouchListener {
    public final FloatRef downX;
    public final FloatRef downY;
    public final BooleanRef dragState;
    public final TaskHolder touchHelper;
    public final ClickPointState clickPointState;

    public DragTouchListener(FloatRef downX, FloatRef downY, BooleanRef dragState, TaskHolder touchHelper, ClickPointState clickPointState) {
        this.downX = downX;
        this.downY = downY;
        this.dragState = dragState;
        this.touchHelper = touchHelper;
        this.clickPointState = clickPointState;
    }

    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX.element = event.getRawX();
                downY.element = event.getRawY();
                dragState.element = false;

                Intrinsics.checkNotNull(v);
                touchHelper.onTouch(v, event);
                return true;
            case MotionEvent.ACTION_MOVE:
                Intrinsics.checkNotNull(v);
                touchHelper.onTouch(v, event);
                return true;
            case MotionEvent.ACTION_UP:
                ClickPointState state = this.clickPointState;
                int deltaX = (int) (event.getRawX() - downX.element);
                int deltaY = (int) (event.getRawY() - downY.element);
                double distance = Math.sqrt((double) (deltaX * deltaX + deltaY * deltaY));
                // Movement of less than one pixel counts as a tap.
                if (distance < 1.0) {
                    if (state.enabled) {
                        state.enabled = false;
                        Handler handler = state.handler;

                        handler.postDelayed(new ClickPointEnableRunnable(state, 3), state.delay);
                        state.onTap.invoke();
                        return true;
                    }
                } else if (dragState.element) {
                    ClickPointMoveListener holder = state.holder;
                    Point point = state.point;
                    holder.setPosition(point);
                    ClickAction clickAction = state.action;

                    clickAction.getClass();
                    Intrinsics.checkNotNullParameter(point, "<set-?>");
                    clickAction.point = point;

                }
                return true;
            default:
                return false;
        }
    }
}
