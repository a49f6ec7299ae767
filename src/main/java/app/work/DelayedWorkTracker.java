package app.work;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import java.util.HashMap;

/**
 * Keeps track of delayed work.
 */
public final class DelayedWorkTracker {
    public static final int NO_FLAGS;
    public final HashMap delayedWork;
    public final Scheduler scheduler;
    public final RunnableScheduler clock;

    static {
        NO_FLAGS = 0;
        Logger.tagWithPrefix("DelayedWorkTracker");
    }

    /**
     * The delayed work map starts empty and belongs to this tracker. The scheduler and clock are
     * kept as given.
     */
    public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler clock) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.delayedWork = new HashMap<>();
    }
}
