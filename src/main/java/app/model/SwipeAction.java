package app.model;

import android.graphics.Point;

/**
 * A swipe from point to endPoint that lasts swipeDuration milliseconds. Both points move when the
 * user drags them.
 */
public final class SwipeAction extends Action {
    public Point point;
    public Point endPoint;
    public final long swipeDuration;

    public SwipeAction(ItemId id, ItemId scenarioId, String name, int priority, int repeatCount, boolean isRepeatInfinite, long repeatDelay, Point point, Point endPoint, long swipeDuration) {
        super(id, scenarioId, name, priority, repeatCount, isRepeatInfinite, repeatDelay);
        this.point = point;
        this.endPoint = endPoint;
        this.swipeDuration = swipeDuration;
    }

    // A set mask bit keeps that field of the source: bit 3 priority, bit 6 repeatDelay, bit 9
    // swipeDuration.
    public static SwipeAction copyWith(SwipeAction source, int priority, long repeatDelay, long swipeDuration, int mask) {
        return new SwipeAction(source.id, source.scenarioId, source.name, (mask & 8) != 0 ? source.priority : priority,
                source.repeatCount, source.isRepeatInfinite, (mask & 64) != 0 ? source.repeatDelay : repeatDelay,
                source.point, source.endPoint, (mask & 512) != 0 ? source.swipeDuration : swipeDuration);
    }
}
