/*
 * Makes one scheduling attempt for a job context and then runs the supplied callback. It first
 * runs an EventSaveTask built with 10 through the transaction runner and then checks connectivity.
 * Offline, it reschedules through a RetryTask; online, it asks the scheduler to dispatch.
 */
package scheduling;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import scheduling.tasks.EventSaveTask;
import transport.runtime.JobInfo;

public final class ScheduleRunnable implements Runnable {
    public final Scheduler scheduler;
    public final JobInfo context;
    public final int attempt;
    public final Runnable callback;

    public ScheduleRunnable(Scheduler scheduler, JobInfo jobInfo, int attempt, Runnable runnable) {
        this.scheduler = scheduler;
        this.context = jobInfo;
        this.attempt = attempt;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        Scheduler scheduler = this.scheduler;
        JobInfo jobInfo = this.context;
        int attempt = this.attempt;
        Runnable runnable = this.callback;
        try {
            try {
                scheduler.transactionRunner.runInTransaction(new EventSaveTask(scheduler.eventRepository, 10));
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) scheduler.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                // getActiveNetworkInfo may return null when no network is active, so both null and
                // not-connected count as offline.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    scheduler.transactionRunner.runInTransaction(new RetryTask(scheduler, jobInfo, attempt));
                } else {
                    scheduler.dispatch(jobInfo, attempt);
                }
            } catch (SynchronizationException e) {
                // This reschedules directly instead of through the transaction runner that just
                // threw, with the same attempt + 1 that RetryTask uses.
                scheduler.retryDispatcher.schedule(jobInfo, attempt + 1, false);
            }
        } finally {
            // Because this is in finally, the callback runs after a dispatch, after a retry, and
            // after any exception, including ones not caught above.
            runnable.run();
        }
    }
}
