package app.model;

/**
 * The last local id given to a new action of the edited scenario.
 */
public final class IdCounter {
    public long count;
}
