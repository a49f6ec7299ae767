package app.state;

/** Process-wide flags of the app's screens. */
public final class AppState {
    /** Set while the main screen is open. */
    public static boolean mainOpened;
    /** An action waiting for the main screen. */
    public static Object pendingAction;
    /** Set while a permission request runs, so that its system screens do not restart the app. */
    public static boolean restartSuppressed;

    private AppState() {
    }
}
