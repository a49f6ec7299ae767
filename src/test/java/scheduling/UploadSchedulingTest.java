/*
 * Robolectric tests of upload scheduling: a ScheduleRunnable run while offline, the pending-event
 * check of EventContextTask against SQLiteEventStore's tables, and the delays
 * SchedulerConfig.backoffDelay returns. The scheduler is built with a lambda that records each
 * retry as backend, attempt and force flag, so the test can read what was rescheduled.
 */
package scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import scheduling.persistence.SQLiteEventStore;
import transport.ContextKey;
import transport.runtime.JobInfo;

/**
 * A plain Application is used instead of the app's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadSchedulingTest {

    @Test
    public void anOfflineUploadIsRetriedWithTheNextAttemptAndStillCallsBack() {
        Application app = RuntimeEnvironment.getApplication();
        // No active network makes the device offline to ConnectivityManager.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SQLiteEventStore store = new SQLiteEventStore();
        List<String> retries = new ArrayList<>();
        Scheduler scheduler = new Scheduler(app, store, store, (job, attempt, force) -> retries.add(job.backendName + " " + attempt + " " + force));
        JobInfo job = new JobInfo("cct", ContextKey.DEFAULT);
        boolean[] calledBack = {false};

        new ScheduleRunnable(scheduler, job, 2, () -> calledBack[0] = true).run();
        // Run with attempt 2 while offline, the job is handed back with attempt 3 and force false,
        // and the completion callback still runs.
        assertEquals(List.of("cct 3 false"), retries);
        assertTrue(calledBack[0]);

        // Whether events are pending is read for the job's own context only.
        assertEquals(false, new EventContextTask(scheduler, job, 0).execute());
        ContentValues context = new ContentValues();
        context.put("backend_name", "cct");
        context.put("priority", ContextKey.DEFAULT.ordinal());
        ContentValues event = new ContentValues();
        // insert returns the new row's id, which links the event to the context row with backend
        // cct and DEFAULT's ordinal as priority.
        event.put("context_id", store.getDatabase().insert("transport_contexts", null, context));
        event.put("timestamp_ms", System.currentTimeMillis());
        store.getDatabase().insert("events", null, event);
        assertEquals(true, new EventContextTask(scheduler, job, 0).execute());
        // Same backend but HIGHEST priority: the event belongs to the DEFAULT context, so nothing
        // is pending.
        assertEquals(false, new EventContextTask(scheduler, new JobInfo("cct", ContextKey.HIGHEST), 0).execute());
    }

    @Test
    public void backoffGrowsByPowersOfThreeDampedAndCapped() {
        HashMap<ContextKey, BackoffConfig> values = new HashMap<>();
        values.put(ContextKey.DEFAULT, new BackoffConfig(1000L, 60000L));
        values.put(ContextKey.HIGHEST, new BackoffConfig(1000L, 5000L));
        SchedulerConfig config = new SchedulerConfig(() -> 0L, values);
        assertEquals(1000L, config.backoffDelay(ContextKey.DEFAULT, 0L, 1));
        assertEquals(10905L, config.backoffDelay(ContextKey.DEFAULT, 0L, 3));
        assertEquals(20000L, config.backoffDelay(ContextKey.DEFAULT, 20000L, 1));
        // HIGHEST is configured with 5000 as its second value, and attempt 3 there yields exactly
        // that.
        assertEquals(5000L, config.backoffDelay(ContextKey.HIGHEST, 20000L, 3));
    }
}
