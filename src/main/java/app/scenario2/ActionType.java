/*
 * Lists the two kinds an ActionEntity's type can take: CLICK and SWIPE.
 */
package app.scenario2;

public enum ActionType {
    CLICK,
    SWIPE;
}
