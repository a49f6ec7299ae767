package app.gesture;

import A2.ClickPointData;

import android.graphics.Point;

import J6.Function1;

import K6.Intrinsics;

import w6.Unit;

public final class PointSetter implements Function1 {
    public final int kind;
    public final SwipeState owner;

    public PointSetter(SwipeState ss, int kind) {
        this.owner = ss;
        this.kind = kind;
    }

    public Object invoke(Object point) {
        switch (this.kind) {
            case 0:
                Point position = (Point) point;
                Intrinsics.e(position, "position");
                ClickPointData data = this.owner.clickPointData;
                data.getClass();
                data.start = position;
                return Unit.INSTANCE;
            default:
                Point pos = (Point) point;
                Intrinsics.e(pos, "position");
                ClickPointData data2 = this.owner.clickPointData;
                data2.getClass();
                data2.end = pos;
                return Unit.INSTANCE;
        }
    }
}
