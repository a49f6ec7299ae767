package app.ids;

/** The number last given to a new action of the scenario under edition. */
public final class IdCounter {
    public long count;
}
