package app.state;

/**
 * The state that stands for a missing superclass state (AbstractSavedState.EMPTY_STATE).
 */
public final class EmptyState extends AbstractSavedState {
}
