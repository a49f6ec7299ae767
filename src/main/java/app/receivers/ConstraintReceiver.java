package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.constraints.BroadcastConstraintTracker;

/**
 * The broadcast receiver of a BroadcastConstraintTracker: hands each received intent to the tracker.
 */
public final class ConstraintReceiver extends BroadcastReceiver {
    public final BroadcastConstraintTracker tracker;

    public ConstraintReceiver(BroadcastConstraintTracker tracker, int kind) {
        this.tracker = tracker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        tracker.onReceive(intent);
    }
}
