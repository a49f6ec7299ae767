/*
 * Holds the troubleshooting screen's views: a scroll view root, two chip cards and a toolbar,
 * stored as given.
 */
package app.ui.bindings;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/** View binding of the troubleshooting screen (activity_trouble_shooting). */
public final class ActivityTroubleShootingBinding implements ViewBinding {
    public final NestedScrollView rootView;
    /**
     * Each card is its own nested binding, so its views are reached through it rather than here.
     */
    public final ChipCardBinding accessibilityCard;
    public final ChipCardBinding batteryOptimizationCard;
    public final MaterialToolbar toolbar;

    public ActivityTroubleShootingBinding(NestedScrollView rootView, ChipCardBinding accessibilityCard,
            ChipCardBinding batteryOptimizationCard, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.accessibilityCard = accessibilityCard;
        this.batteryOptimizationCard = batteryOptimizationCard;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // getRoot returns the NestedScrollView given to the constructor, not either card's own
        // root.
        return rootView;
    }
}
