/*
 * A Runnable that, on each run, builds a StartingActivityAction from the activity and kind and
 * invokes it, so that navigation can be handed to anything that takes a Runnable.
 */
package screens;

import com.pelvinor.autoClicker.modules.activities.StartingActivity;

import app.ui.wiring.StartingActivityAction;

/** Runs the starting screen's navigation of the given kind. */
public final class NavigationTask implements Runnable {
    public final StartingActivity activity;
    public final int kind;

    public NavigationTask(StartingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        new StartingActivityAction(activity, kind).invoke();
    }
}
