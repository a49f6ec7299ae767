/*
 * Starts the app as a returning user and checks that the main screen's NavController, bottom
 * navigation and titles agree. It first checks that Home is the current destination, the selected
 * tab, and the title on both the support action bar and the toolbar. It then taps tabs by their
 * labels and checks where each lands: "Scripts" goes to R.id.favorites and "Settings" to
 * R.id.history. Finally, back from a tab must return both the destination and the selected item to
 * Home.
 */
package com.pelvinor.autoClicker;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.navigation.NavController;

import com.pelvinor.autoClicker.modules.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.bindings.ToolbarNavBinding;

/** J5: the main screen's toolbar, bottom navigation and navigation graph. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void tabsAndActionBarFollowTheNavController() {
        // With running_app_first_time stored as false the start lands on MainActivity, which the
        // cast two lines down depends on.
        AppDriver.app().getSharedPreferences("AutoClickerPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("running_app_first_time", false).commit();
        AppDriver driver = AppDriver.start();
        MainActivity main = (MainActivity) driver.activity();
        ToolbarNavBinding binding = (ToolbarNavBinding) main.binding();
        // The controller comes from a lazy holder, so getValue() builds it on first use and
        // returns the same one afterwards.
        NavController nav = (NavController) main.getNavControllerLazy().getValue();
        assertEquals(R.id.mainMenuHome, nav.getCurrentDestination().getId());
        assertEquals(R.id.mainMenuHome, binding.navigation.getSelectedItemId());
        assertEquals("Home", main.getSupportActionBar().getTitle().toString());
        assertEquals("Home", binding.toolbar.getTitle().toString());

        driver.tap("Scripts");
        assertEquals(R.id.favorites, nav.getCurrentDestination().getId());
        assertEquals("Scripts", binding.toolbar.getTitle().toString());
        driver.tap("Settings");
        assertEquals(R.id.history, nav.getCurrentDestination().getId());
        assertEquals(R.id.history, binding.navigation.getSelectedItemId());
        // Back goes through the activity, and settle() lets the pending navigation run before the
        // destination and selection are read.
        main.onBackPressed();
        driver.settle();
        assertEquals(R.id.mainMenuHome, nav.getCurrentDestination().getId());
        assertEquals(R.id.mainMenuHome, binding.navigation.getSelectedItemId());
    }
}
