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

    public DragTouchListener(FloatRef ds, FloatRef de, BooleanRef fd, TaskHolder tc, ClickPointState cp) {
        this.downX = ds;
        this.downY = de;
        this.dragState = fd;
        this.touchHelper = tc;
        this.clickPointState = cp;
    }

    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                FloatRef ds = this.downX;
                FloatRef de = this.downY;
                ds.element = event.getRawX();
                de.element = event.getRawY();
                BooleanRef fd = this.dragState;
                fd.element = false;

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
                BooleanRef fd2 = this.dragState;
                ClickPointState cp = this.clickPointState;
                int deltaX = (int) (event.getRawX() - ds2.element);
                int deltaY = (int) (event.getRawY() - de2.element);
                double distance = Math.sqrt((double) (deltaX * deltaX + deltaY * deltaY));
                // Movement of less than one pixel counts as a tap.
                if (distance < 1.0) {
                    if (cp.enabled) {
                        cp.enabled = false;
                        Handler handler = cp.handler;

                        handler.postDelayed(new DelayedTask(cp, 3), cp.delay);
                        cp.onTap.invoke();
                        return true;
                    }
                } else if (fd2.element) {
                    ClickPointMoveListener a = cp.holder;
                    Point pp = cp.point;
                    a.setPosition(pp);
                    ClickAction clickAction = cp.action;

                    clickAction.getClass();
                    Intrinsics.checkNotNullParameter(pp, "<set-?>");
                    clickAction.point = pp;

                }
                return true;
            default:
                return false;
        }
    }
}
