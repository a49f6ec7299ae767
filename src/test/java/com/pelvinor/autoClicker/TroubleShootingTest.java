/*
 * Opens the troubleshooting screen from the main screen and checks both permission cards. Each
 * card starts as "Not granted" and its button opens the matching settings screen. Once the setting
 * changes and the screen resumes, the card reads "Granted". While the accessibility request is
 * open, AppState.restartSuppressed is set and the resume clears it. The toolbar's navigation
 * button then finishes the screen.
 */
package com.pelvinor.autoClicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelvinor.autoClicker.modules.help.ui.TroubleShootingActivity;

import app.state.AppState;
import app.ui.bindings.ActivityTroubleShootingBinding;
import app.ui.bindings.ChipCardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/** J12: the troubleshooting screen shows both permissions, requests each one and follows the result. */
@RunWith(RobolectricTestRunner.class)
public class TroubleShootingTest {

    @Test
    public void cardsShowStatesAndTheirButtonsRequestAndRefresh() {
        AppDriver.app().getSharedPreferences("AutoClickerPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("running_app_first_time", false).commit();
        AppDriver driver = AppDriver.start();
        driver.open(new Intent(driver.activity(), TroubleShootingActivity.class));
        TroubleShootingActivity screen = (TroubleShootingActivity) driver.activity();
        ActivityTroubleShootingBinding binding = screen.getBinding();
        // The cards get their states from work queued on the main looper, so it runs before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertCard(binding.accessibilityCard, "Accessibility service", "Not granted");
        assertCard(binding.batteryOptimizationCard, "Display over other apps", "Not granted");

        ((View) binding.accessibilityCard.button).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(AppDriver.app()).getNextStartedActivity().getAction());
        // The flag stays set while the user is in the settings screen, so coming back does not
        // restart the app.
        assertTrue(AppState.restartSuppressed);
        // Adds the service to the enabled accessibility services, as the system does once the user
        // switches it on.
        Settings.Secure.putString(screen.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(screen, AutoClickerService.class).flattenToString());
        // Pause and resume stand for the return from settings. The resume reads the permissions
        // again and clears the flag.
        driver.controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertCard(binding.accessibilityCard, "Accessibility service", "Granted");
        assertFalse(AppState.restartSuppressed);

        ((View) binding.batteryOptimizationCard.button).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(AppDriver.app()).getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        driver.controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertCard(binding.batteryOptimizationCard, "Display over other apps", "Granted");

        // The toolbar's only ImageButton child is taken as the navigation button, whose click
        // closes the screen.
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            if (binding.toolbar.getChildAt(i) instanceof ImageButton) {
                binding.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }

    private static void assertCard(ChipCardBinding card, String title, String state) {
        assertEquals(title, ((TextView) card.title).getText().toString());
        assertEquals(state, ((TextView) card.chip).getText().toString());
    }
}
