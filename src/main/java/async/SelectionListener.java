package async;

import android.view.View;

import app.ui.duration.DurationUnit;

/**
 * Told when a unit row of the dropdown is bound (true) or rebound to another unit (false).
 */
public interface SelectionListener {
    void setSelected(DurationUnit unit, View view, Boolean selected);
}
