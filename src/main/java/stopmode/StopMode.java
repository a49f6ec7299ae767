/*
 * Enum with three stop-mode constants; their declaration order fixes each constant's ordinal.
 */
package stopmode;

public enum StopMode {
    NEVER_STOP,
    STOP_AFTER_DURATION,
    STOP_AFTER_REPEATS_COUNT
}
