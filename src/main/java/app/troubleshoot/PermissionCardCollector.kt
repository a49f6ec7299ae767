package app.troubleshoot

/** The card collector under the name the state collectors use. */
typealias PermissionCardCollector = TroubleShootingCardUpdater
