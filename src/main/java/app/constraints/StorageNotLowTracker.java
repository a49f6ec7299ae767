/*
 * Reports whether device storage is not low, as a Boolean, from the system's storage-low and
 * storage-ok broadcasts. readCurrentValue gives the starting value from the sticky broadcast, and
 * onReceive turns later broadcasts into updateState calls; both use the same two-action filter.
 */
package app.constraints;

import app.logging.Logger;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.tasks.TaskExecutor;

public final class StorageNotLowTracker extends BroadcastConstraintTracker {

    static {
        Logger.tagWithPrefix("StorageNotLowTracker");
    }

    public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public final Object readCurrentValue() {
        // Registering a null receiver returns the last sticky intent, if any.
        Intent intent = appContext.registerReceiver(null, createIntentFilter());
        // With no sticky broadcast, or one without an action, storage is taken as fine and true is
        // returned.
        if (intent == null || intent.getAction() == null) {
            return true;
        }
        String action = intent.getAction();
        action.getClass();
        switch (action) {
            case "android.intent.action.DEVICE_STORAGE_LOW":
                return false;
            case "android.intent.action.DEVICE_STORAGE_OK":
                return true;
            default:
                // Any other action yields null instead of a Boolean.
                return null;
        }
    }

    @Override
    public final IntentFilter createIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.DEVICE_STORAGE_OK");
        intentFilter.addAction("android.intent.action.DEVICE_STORAGE_LOW");
        return intentFilter;
    }

    @Override
    public final void onReceive(Intent intent) {
        if (intent.getAction() == null) {
            return;
        }
        Logger logger = Logger.get();
        intent.getAction();
        logger.log();
        String action = intent.getAction();
        action.getClass();
        // Each action maps to a boxed Boolean; updateState drops it when it equals the stored
        // value, so a second LOW broadcast after LOW notifies no listeners. Other actions are
        // ignored.
        switch (action) {
            case "android.intent.action.DEVICE_STORAGE_LOW":
                updateState(false);
                break;
            case "android.intent.action.DEVICE_STORAGE_OK":
                updateState(true);
                break;
        }
    }
}
