package app.constraints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageNotLowTrackerTest {

    private static void send(Application app, String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsEachStorageChangeOnceUntilTheLastListenerLeaves() {
        Application app = RuntimeEnvironment.getApplication();
        StorageNotLowTracker tracker = new StorageNotLowTracker(app, new WorkManagerTaskExecutor(Runnable::run));
        List<Object> seen = new ArrayList<>();
        ConstraintListener<Object> listener = seen::add;
        tracker.listeners.add(listener);
        tracker.startTracking();

        send(app, Intent.ACTION_DEVICE_STORAGE_LOW);
        send(app, Intent.ACTION_DEVICE_STORAGE_LOW);
        send(app, Intent.ACTION_DEVICE_STORAGE_OK);
        assertEquals(Arrays.asList(false, true), seen);

        // Removing the last listener stops tracking: later broadcasts are not received.
        tracker.removeListener(listener);
        send(app, Intent.ACTION_DEVICE_STORAGE_LOW);
        assertEquals(true, tracker.state);
    }
}
