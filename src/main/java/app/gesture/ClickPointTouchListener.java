package app.gesture;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;

import app.bridge.TaskHolder;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

public final class ClickPointTouchListener implements View.OnTouchListener {
    public final String pointName;
    public final Point point;
    public final SwipeState owner;
    public final FloatRef downX;
    public final FloatRef downY;
    public final TaskHolder touchHelper;

    public ClickPointTouchListener(FloatRef downX, FloatRef downY, TaskHolder touchHelper, SwipeState owner, String pointName, Point point) {
        this.downX = downX;
        this.downY = downY;
        this.point = point;
        this.touchHelper = touchHelper;
        this.owner = owner;
        this.pointName = pointName;
    }

    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX.element = event.getRawX();
                downY.element = event.getRawY();

                Intrinsics.checkNotNull(v);
                touchHelper.onTouch(v, event);
                return true;
            case MotionEvent.ACTION_MOVE:
                Intrinsics.checkNotNull(v);
                touchHelper.onTouch(v, event);
                return true;
            case MotionEvent.ACTION_UP:
                SwipeState swipeState = this.owner;
                int deltaX = (int) (event.getRawX() - downX.element);
                int deltaY = (int) (event.getRawY() - downY.element);
                double distance = Math.sqrt((double) (deltaX * deltaX + deltaY * deltaY));
                // Movement of less than one pixel counts as a tap.
                if (distance < 1.0 && swipeState.enabled) {
                    swipeState.enabled = false;
                    swipeState.handler.postDelayed(new EnableRunnable(swipeState, 0), swipeState.delay);
                    PointF position = new PointF((float) point.x, (float) point.y);
                    swipeState.pointListener.onPointSet(pointName, position);
                }

                swipeState.onPositionChanged.invoke(swipeState.swipeAction);
                return true;
            default:
                return false;
        }
    }
}
