package flags

import app.state.AppState

/** The permission request flag (AppState.restartSuppressed), as the troubleshooting view model clears it. */
object ServiceFlags {
    var restartSuppressed: Boolean
        get() = AppState.restartSuppressed
        set(value) {
            AppState.restartSuppressed = value
        }
}
