package app.script

import androidx.fragment.app.Fragment

/** What the Scripts list's rows act on: the fragment that shows them. */
class ScriptCallback(@JvmField val fragment: Fragment)
