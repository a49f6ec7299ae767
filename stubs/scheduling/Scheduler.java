// Stand-in for Firebase datatransport's Uploader (transport-runtime is not served): the owner that the
// upload tasks in scheduling/ run against.
package scheduling;

import android.content.Context;

import scheduling.sync.Task;
import transport.runtime.JobInfo;

public class Scheduler {
    /** Runs a task inside one store transaction (the SDK's SynchronizationGuard). */
    public interface TransactionRunner {
        Object runInTransaction(Task task);
    }

    /** Schedules a later upload attempt (the SDK's WorkScheduler). */
    public interface RetryDispatcher {
        void schedule(JobInfo jobInfo, int attempt, boolean force);
    }

    public final Context applicationContext;
    public final Object eventRepository;
    public final TransactionRunner transactionRunner;
    public final RetryDispatcher retryDispatcher;

    public Scheduler(Context applicationContext, Object eventRepository, TransactionRunner transactionRunner, RetryDispatcher retryDispatcher) {
        this.applicationContext = applicationContext;
        this.eventRepository = eventRepository;
        this.transactionRunner = transactionRunner;
        this.retryDispatcher = retryDispatcher;
    }

    /** Sends the context's pending events; there is no backend here, so nothing is sent. */
    public void dispatch(JobInfo jobInfo, int attempt) {
    }
}
