package com.pelvinor.autoClicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import com.pelvinor.autoClicker.modules.activities.MainActivity;
import com.pelvinor.autoClicker.modules.activities.StartingActivity;
import com.pelvinor.autoClicker.modules.help.ui.TroubleShootingActivity;

import app.ads.AdShowCallback;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18: a return from the background on a listed screen restarts the app, not during an ad or a permission request. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundRestartTest {

    @Test
    public void returnFromBackgroundRestartsUnlessAnAdOrAPermissionRequestRuns() throws Exception {
        newProcess();
        AppDriver.app().getSharedPreferences("AutoClickerPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("running_app_first_time", false).commit();
        AppDriver driver = AppDriver.start();
        assertTrue(driver.activity() instanceof MainActivity);

        AdShowCallback ad = new AdShowCallback();
        ad.onAdShowedFullScreenContent();
        assertNull(backgroundAndBack(driver));
        ad.onAdDismissedFullScreenContent();

        driver.open(new Intent(driver.activity(), TroubleShootingActivity.class));
        ((View) ((TroubleShootingActivity) driver.activity()).getBinding().accessibilityCard.button).performClick();
        shadowOf(AppDriver.app()).getNextStartedActivity();
        assertNull(backgroundAndBack(driver));

        Intent restart = backgroundAndBack(driver);
        assertEquals(StartingActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("IS_RESUMED", false));
        assertTrue(driver.activity().isFinishing());
    }

    /**
     * androidx.startup and ProcessLifecycleOwner keep one instance per JVM, which earlier tests leave
     * bound to their application with their activities counted as started: start both afresh, as a
     * new process would.
     */
    private static void newProcess() throws Exception {
        set(AppInitializer.class, null, "sInstance", null);
        for (String name : new String[] {"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
            set(ProcessLifecycleOwner.class, ProcessLifecycleOwner.get(), name, name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Sends the showing screen to the background and brings it back; returns what the app then started. */
    private static Intent backgroundAndBack(AppDriver driver) {
        driver.controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        driver.controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }
}
