package app.callbacks

/** The settings screen's name for its deferred actions (CaseRunner kind 13 shows the banner). */
typealias FragmentAction = app.di.CaseRunner
