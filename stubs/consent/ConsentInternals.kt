// Stands for internals of Google's User Messaging Platform consent SDK (not served) that
// TaskHolder's consent kinds use: the handler of the consent page's actions, the factories of the
// SDK's object graph, and the consent state it keeps in SharedPreferences.
package consent

import android.app.Application
import android.content.SharedPreferences
import org.json.JSONObject
import java.util.concurrent.Executor

interface ActionHandler {
    fun getExecutor(): Executor

    fun handleAction(action: String, data: JSONObject): Boolean
}

interface ValueFactory {
    fun create(): Any?
}

typealias InstanceProvider = ValueFactory

interface HolderFactory {
    fun newHolder(): Any?
}

class ConsentSession

class RequestHandler

class FormHandler

class ConsentStore(val preferences: SharedPreferences) {
    // The keys written for the consent page so far, as saved under "written_values".
    val writtenKeys: MutableSet<String> = HashSet(preferences.getStringSet("written_values", null).orEmpty())
}

class ConsentState(val store: ConsentStore, val requestHandler: RequestHandler, val formHandler: FormHandler) {
    val lock = Any()
    var requestCompleted = false
}

// The consent page's keys (the IAB TCF ones among them) live in the app's default preferences.
object PreferenceKeyResolver {
    class Target(val fileName: String, val key: String)

    fun resolve(app: Application, key: String): Target? {
        return if (key.isEmpty()) null else Target(app.packageName + "_preferences", key)
    }
}
