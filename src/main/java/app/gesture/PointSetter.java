package app.gesture;

import app.model.SwipeAction;

import android.graphics.Point;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PointSetter implements Function1 {
    public final int kind;
    public final SwipeState owner;

    public PointSetter(SwipeState owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Object invoke(Object point) {
        switch (this.kind) {
            case 0:
                Point position = (Point) point;
                Intrinsics.checkNotNullParameter(position, "position");
                SwipeAction data = this.owner.swipeAction;
                data.getClass();
                data.point = position;
                return Unit.INSTANCE;
            default:
                Point endPosition = (Point) point;
                Intrinsics.checkNotNullParameter(endPosition, "position");
                SwipeAction data2 = this.owner.swipeAction;
                data2.getClass();
                data2.endPoint = endPosition;
                return Unit.INSTANCE;
        }
    }
}
