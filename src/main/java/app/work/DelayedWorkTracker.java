/*
 * Holds the scheduler and clock it is given together with a new, empty map for delayed work;
 * loading the class builds a prefixed log tag without keeping it.
 */
package app.work;

import logging.Logger;

import timing.SuspendFunctionWrapper;

import java.util.HashMap;

/**
 * Keeps track of delayed work.
 */
public final class DelayedWorkTracker {
    public static final int NO_FLAGS;
    public final HashMap delayedWork;
    public final WorkScheduler scheduler;
    public final SuspendFunctionWrapper clock;

    static {
        NO_FLAGS = 0;
        Logger.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(WorkScheduler scheduler, SuspendFunctionWrapper clock) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.delayedWork = new HashMap<>();
    }
}
