package app.diagnostics;

/**
 * Holds one shared no-op reporter, so callers need not allocate their own.
 */
public abstract class Diagnostics {
    /**
     * A [Reporter] implementation that does not do anything.
     */
    public static final NullReporter NULL_REPORTER = new NullReporter();
}
