/*
 * Lists three diagnostic levels, with ordinals in the order WARNING, ERROR, HIDDEN.
 */
package app.diagnostics;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN
}
