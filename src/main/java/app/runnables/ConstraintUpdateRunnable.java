package app.runnables;

import androidx.work.impl.constraints.ConstraintListener;

import app.constraints.ConstraintTracker;

import java.util.List;

/**
 * Tells each listener of a snapshot the tracker's current state, in list order.
 */
public final class ConstraintUpdateRunnable implements Runnable {
    public final ConstraintTracker tracker;
    public final List listeners;

    public ConstraintUpdateRunnable(ConstraintTracker tracker, List listeners, int kind, boolean unused) {
        this.tracker = tracker;
        this.listeners = listeners;
    }

    @Override
    public final void run() {
        for (Object listener : listeners) {
            ((ConstraintListener) listener).onConstraintChanged(tracker.state);
        }
    }
}
