package app.ui.position;

import android.graphics.Point;

import java.util.function.Consumer;

/** Hands a dragged overlay's new position on to the overlay. */
public final class PositionListener {
    public final Consumer<Point> onPositionChanged;

    public PositionListener(Consumer<Point> onPositionChanged) {
        this.onPositionChanged = onPositionChanged;
    }

    public final void onPosition(Point position) {
        onPositionChanged.accept(position);
    }
}
