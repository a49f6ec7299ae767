// Stands for the AppSet library's package-private daily cleanup that TaskHolder kind 0 schedules
// (kind 4): an app set ID left unused for 13 months is deleted, so the next request makes a new one.
package schedule

import android.content.Context
import app.bridge.TaskHolder
import java.util.concurrent.TimeUnit

class HolderTask(private val holder: TaskHolder, private val kind: Int) : Runnable {
    override fun run() {
        val preferences = TaskHolder.getAppSetPreferences(holder.primary as Context)
        val lastUsed = preferences.getLong("app_set_id_last_used_time", -1L)
        if (lastUsed != -1L && System.currentTimeMillis() - lastUsed > TimeUnit.DAYS.toMillis(13L * 30)) {
            preferences.edit().remove("app_set_id").remove("app_set_id_last_used_time").commit()
        }
    }
}
