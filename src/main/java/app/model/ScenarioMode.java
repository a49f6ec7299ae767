package app.model;

/**
 * How a scenario plays: one action at a time or every action. Stored as its name.
 */
public enum ScenarioMode {
    SINGLE_MODE,
    MULTI_MODE;
}
