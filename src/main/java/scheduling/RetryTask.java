/*
 * When executed, this task hands the job context back to the scheduler's retry dispatcher with the
 * attempt number raised by one and the false flag passed unchanged, and it returns null.
 */
package scheduling;

import scheduling.sync.Task;
import transport.runtime.JobInfo;

public final class RetryTask implements Task {
    public final Scheduler scheduler;
    public final JobInfo context;
    public final int attempt;

    public RetryTask(Scheduler scheduler, JobInfo jobInfo, int attempt) {
        this.scheduler = scheduler;
        this.context = jobInfo;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        this.scheduler.retryDispatcher.schedule(this.context, this.attempt + 1, false);
        return null;
    }
}
