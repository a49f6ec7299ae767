/*
 * The two ways a configuration dialog can be closed.
 */
package app.scenario;

public enum DialogAction {
    CANCEL,
    DONE
}
