package permissions

/** The two permissions under the names the troubleshooting view model checks them by. */
typealias AccessibilityChecker = AccessibilityPermission
typealias OverlayChecker = OverlayPermission
