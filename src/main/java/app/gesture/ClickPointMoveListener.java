package app.gesture;

import android.graphics.Point;

/** Keeps a dragged click point's new position in the scenario under edition. */
public interface ClickPointMoveListener {
    void setPosition(Point position);
}
