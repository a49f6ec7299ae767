package H2;

import android.graphics.Point;

/** Keeps a dragged click point's new position in the scenario under edition. */
public interface ClickPointHolder {
    void setPosition(Point position);
}
