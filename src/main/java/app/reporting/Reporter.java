package app.reporting;

/**
 * Receiver of diagnostic reports; NullReporter is the implementation that does nothing. It declares
 * no members because no caller reports through it.
 */
public interface Reporter {
}
