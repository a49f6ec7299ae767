// Stands for the AppSet library's package-private runnable behind TaskHolder kind 0's
// getAppSetIdInfo (kind 18): it reads the app-scoped app set ID, creating it on first use, marks it
// used and completes the task with it, or with the storage failure.
package runners

import android.content.Context
import app.bridge.AppSetStorageException
import app.bridge.TaskHolder
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.UUID

class ActionRunnable(private val holder: TaskHolder, private val kind: Int, private val source: TaskCompletionSource<AppSetIdInfo>) : Runnable {
    override fun run() {
        val context = holder.primary as Context
        try {
            val preferences = TaskHolder.getAppSetPreferences(context)
            var id = preferences.getString("app_set_id", null)
            if (id == null) {
                id = UUID.randomUUID().toString()
                if (!preferences.edit().putString("app_set_id", id).commit()) {
                    throw AppSetStorageException("Failed to store the app set ID.")
                }
            }
            TaskHolder.storeLastUsedTime(context)
            source.setResult(AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP))
        } catch (e: AppSetStorageException) {
            source.setException(e)
        }
    }
}
