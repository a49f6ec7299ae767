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

    public ClickPointTouchListener(FloatRef ds, FloatRef de, TaskHolder tc, SwipeState ss, String pn, Point p) {
        this.downX = ds;
        this.downY = de;
        this.point = p;
        this.touchHelper = tc;
        this.owner = ss;
        this.pointName = pn;
    }

    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                FloatRef ds = this.downX;
                FloatRef de = this.downY;
                ds.element = event.getRawX();
                de.element = event.getRawY();

                TaskHolder tc = this.touchHelper;
                Intrinsics.checkNotNull(v);
                tc.onTouch(v, event);
                return true;
            case MotionEvent.ACTION_MOVE:
                TaskHolder tc2 = this.touchHelper;
                Intrinsics.checkNotNull(v);
                tc2.onTouch(v, event);
                return true;
            case MotionEvent.ACTION_UP:
                FloatRef ds2 = this.downX;
                FloatRef de2 = this.downY;
                SwipeState ss = this.owner;
                int deltaX = (int) (event.getRawX() - ds2.element);
                int deltaY = (int) (event.getRawY() - de2.element);
                double distance = Math.sqrt((double) (deltaX * deltaX + deltaY * deltaY));
                // Movement of less than one pixel counts as a tap.
                if (distance < 1.0 && ss.enabled) {
                    ss.enabled = false;
                    ss.handler.postDelayed(new EnableRunnable(ss, 0), ss.delay);
                    PointF f1 = new PointF((float) point.x, (float) point.y);
                    ss.pointListener.onPointSet(pointName, f1);
                }

                ss.onPositionChanged.invoke(ss.clickPointData);
                return true;
            default:
                return false;
        }
    }
}
