/*
 * Checks where a launch from the launcher ends. With no stored running_app_first_time the app
 * opens onboarding, and with it stored as false the app opens the main screen. The first run also
 * checks that night mode is off and that the application provides the Hilt ApplicationComponent.
 */
package com.pelvinor.autoClicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.pelvinor.autoClicker.modules.activities.MainActivity;
import com.pelvinor.autoClicker.modules.onboarding.ui.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dagger.hilt.internal.GeneratedComponentManager;

/** J1: the start from the launcher, through consent and the interstitial wait, to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunGoesToOnboarding() {
        // Nothing is stored in the preferences beforehand, so this start counts as a first run.
        AppDriver driver = AppDriver.start();
        assertTrue(driver.activity() instanceof OnBoardingActivity);
        // The app sets the default night mode to off whatever the device uses.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(((GeneratedComponentManager<?>) AppDriver.app()).generatedComponent() instanceof app.di.ApplicationComponent);
    }

    @Test
    public void laterRunGoesToMainScreen() {
        // Storing false marks the first run as done, which sends the start to MainActivity.
        AppDriver.app().getSharedPreferences("AutoClickerPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("running_app_first_time", false).commit();
        AppDriver driver = AppDriver.start();
        assertTrue(driver.activity() instanceof MainActivity);
    }
}
