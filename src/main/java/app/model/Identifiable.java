package app.model;

/**
 * A stored row with its database id.
 */
public interface Identifiable {
    long getId();
}
