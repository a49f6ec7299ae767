/*
 * Ignores the controller, destination and arguments. invalidateOptionsMenu makes Android create
 * the options menu again, so the activity's menu callbacks see whatever destination is then
 * current.
 */
package app.ui.wiring;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.pelvinor.autoClicker.modules.activities.MainActivity;

/** Rebuilds the main screen's menu for each destination it shows. */
public final class MenuNavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public MenuNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        activity.invalidateOptionsMenu();
    }
}
