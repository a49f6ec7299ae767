package flags

import app.state.AppState

/** The permission request flag (AppState.restartSuppressed) under the name the troubleshooting view model clears it by. */
object ServiceFlags {
    var pendingRefresh: Boolean
        get() = AppState.restartSuppressed
        set(value) {
            AppState.restartSuppressed = value
        }
}
