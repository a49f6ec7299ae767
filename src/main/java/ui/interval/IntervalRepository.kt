package ui.interval

import android.content.Context
import app.prefs.PreferenceFlows

/** The interval new click points are given, as stored by the settings. */
class IntervalRepository(private val context: Context) {
    suspend fun load(@Suppress("UNUSED_PARAMETER") key: Any?): Long = PreferenceFlows.getClickInterval(context)
}
