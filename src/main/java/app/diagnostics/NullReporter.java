package app.diagnostics;

import app.reporting.Reporter;

/**
 * A [Reporter] implementation that does not do anything.
 */
public final class NullReporter implements Reporter {
}
