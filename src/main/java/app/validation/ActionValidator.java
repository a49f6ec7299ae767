package app.validation;

import app.model.Action;

/**
 * Rules an action must meet before it is stored.
 */
public final class ActionValidator {
    // The delay between two repeats of an action cannot be negative.
    public static boolean isRepeatDelayValid(Action action) {
        return action.repeatDelay >= 0;
    }
}
