package app.script.viewmodel

/** How the create-scenario dialog shows a mode: its title, its description and its icon. */
class ModeOptionUi(@JvmField val title: Int, @JvmField val text: Int, @JvmField val icon: Int)
