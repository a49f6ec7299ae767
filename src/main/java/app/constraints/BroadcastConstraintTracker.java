/*
 * Bridges broadcast intents to the constraint-tracking base class: subclasses supply the intent
 * filter and the handling of each received intent, while this class registers and unregisters one
 * shared receiver on the application context. startTracking and stopTracking are final, so
 * subclasses cannot change that step, and stopTracking expects a prior startTracking with the same
 * receiver.
 */
package app.constraints;

import app.receivers.ConstraintReceiver;

import app.logging.Logger;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.tasks.TaskExecutor;

public abstract class BroadcastConstraintTracker extends ConstraintTracker {

    static {
        Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    }

    public final ConstraintReceiver receiver;

    public BroadcastConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        receiver = new ConstraintReceiver(this, 8);
    }

    public abstract IntentFilter createIntentFilter();

    public abstract void onReceive(Intent intent);

    @Override
    public final void startTracking() {
        Logger logger = Logger.get();
        // The message is built but not handed to the logger.
        getClass().getSimpleName().concat(": registering receiver");
        logger.log();
        appContext.registerReceiver(receiver, createIntentFilter());
    }

    @Override
    public final void stopTracking() {
        Logger logger = Logger.get();
        getClass().getSimpleName().concat(": unregistering receiver");
        logger.log();
        appContext.unregisterReceiver(receiver);
    }
}
