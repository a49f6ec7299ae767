/*
 * Holds the last known value of one device constraint and fans changes out to registered
 * listeners. Subclasses read the value and start or stop their source; updateState records a new
 * value and queues listener notification, and removeListener stops tracking once the last listener
 * leaves. Both methods hold lock, so the listener set and the state change together.
 */
package app.constraints;

import app.executors.SerialExecutor;

import app.runnables.ConstraintUpdateRunnable;

import app.logging.Logger;

import android.content.Context;

import app.listeners.ConstraintListener;

import app.execution.ExecutorHolder;

import app.tasks.TaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker {

    static {
        Logger.tagWithPrefix("ConstraintTracker");
    }

    public Object state;
    public static final int FLAG_NONE = 0;
    public final Context appContext;
    public final TaskExecutor taskExecutor;

    public final Object lock = new Object();

    public final LinkedHashSet listeners = new LinkedHashSet();

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract Object readCurrentValue();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void removeListener(ConstraintListener listener) {
        synchronized (lock) {
            // stopTracking runs only when this call actually removed the listener and left the set
            // empty; removing an unknown listener from an already empty set does not stop tracking
            // a second time.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void updateState(Object newState) {
        synchronized (lock) {
            Object oldState = state;
            if (oldState == newState || (oldState != null && oldState.equals(newState))) {
                return;
            }
            state = newState;
            // Listeners are notified from a snapshot on the task executor.
            ArrayList list = new ArrayList(listeners);
            ((SerialExecutor) ((ExecutorHolder) taskExecutor).executor).execute(new ConstraintUpdateRunnable(this, list, 9, false));
        }
    }
}
