package app.model;

import android.graphics.Point;

/**
 * A tap at point, held for pressDuration milliseconds. point moves when the user drags it.
 */
public final class ClickAction extends Action {
    public Point point;
    public final long pressDuration;

    public ClickAction(ItemId id, ItemId scenarioId, String name, int priority, int repeatCount, boolean isRepeatInfinite, long repeatDelay, Point point, long pressDuration) {
        super(id, scenarioId, name, priority, repeatCount, isRepeatInfinite, repeatDelay);
        this.point = point;
        this.pressDuration = pressDuration;
    }

    // A set mask bit keeps that field of the source: bit 3 priority, bit 6 repeatDelay, bit 7 point.
    public static ClickAction copy$default(ClickAction source, int priority, long repeatDelay, Point point, int mask) {
        return new ClickAction(source.id, source.scenarioId, source.name, (mask & 8) != 0 ? source.priority : priority,
                source.repeatCount, source.isRepeatInfinite, (mask & 64) != 0 ? source.repeatDelay : repeatDelay,
                (mask & 128) != 0 ? source.point : point, source.pressDuration);
    }
}
