package app.script

import hosts.MainScreenHost

/** The screen that plays a scenario chosen on the Scripts tab. */
interface ScriptPlayHost : MainScreenHost
