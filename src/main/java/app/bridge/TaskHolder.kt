package app.bridge

import analytics.EventLogger
import analytics.EventReceiver

import android.app.Application
import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LifecycleOwner
import androidx.work.OverwritingInputMerger

import com.google.android.gms.appset.AppSetIdClient

import cache.CacheLoader

import kotlinx.coroutines.flow.combine
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import com.pelvinor.autoClicker.modules.activities.StartingActivity
import records.UpdateLists
import com.google.android.gms.internal.ads.AdsSource
import com.google.android.gms.internal.measurement.MeasurementEvent
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.encoders.EncodingException

import config.ClientOptions

import consent.ActionHandler
import consent.ConsentSession
import consent.ConsentState
import consent.ConsentStore
import consent.FormHandler
import consent.HolderFactory
import consent.InstanceProvider
import consent.PreferenceKeyResolver
import consent.RequestHandler
import consent.ValueFactory

import crashlog.AnalyticsLogger

import com.google.android.datatransport.Priority

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters

import dispatch.EventDispatchRunnable

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder

import fab.ButtonSize

import inputcontent.ContentInfoSource

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.net.URL
import java.net.URLEncoder
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection

import androidx.work.impl.model.WorkSpec

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.WorkRequest
import com.google.android.gms.appset.AppSetIdInfo

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics

import network.HttpResponse

import org.json.JSONObject

import com.google.firebase.encoders.proto.ProtobufEncoder

import providers.HandlerProvider

import records.DatabaseItem
import app.model.Identifiable

import runners.ActionRunnable

import schedule.HolderTask

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import sizing.MatchParentSize


import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import threading.ThreadGuard


import com.google.android.datatransport.runtime.TransportContext

import widgets.ButtonMeasure

/**
 * Holds one of many unrelated behaviours in a single class: each constructor sets kind and fills
 * the three untyped slots, and each method casts those slots back to the types its constructor
 * stored. A method called on an instance built by a constructor with a different slot layout fails
 * with a ClassCastException or NullPointerException. Only create, clone and toString branch on
 * kind; every other method relies on the caller pairing it with the matching constructor.
 */
class TaskHolder : AppSetIdClient, ValueFactory, ActionHandler, EventReceiver, EventLogger, ContentInfoSource, ButtonSize, Flow<Any?> {
    @JvmField
    val kind: Int
    /**
     * The meaning of primary, secondary and tertiary changes with the constructor. They are public
     * JVM fields, so other code can read or replace them directly, and several methods reassign
     * them as they run.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null

    companion object {
        /**
         * Mutable and nullable, so every reader has to handle null.
         */
        @JvmField
        var sharedInstance: TaskHolder? = null

        /**
         * Opens the private preferences file that storeLastUsedTime writes into.
         */
        @JvmStatic
        fun getAppSetPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
        }

        @JvmStatic
        @Throws(AppSetStorageException::class)
        fun storeLastUsedTime(context: Context) {
            val preferences = getAppSetPreferences(context)
            val currentTimeMillis = System.currentTimeMillis()
            // commit() writes synchronously and returns false on failure, unlike apply(). The
            // failure is logged with the package name and then raised as AppSetStorageException,
            // so the caller learns that the timestamp was not saved.
            if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
                val packageName = context.packageName.toString()
                Log.e("AppSet", "Failed to store app set ID last used time for App $packageName")
                throw AppSetStorageException("Failed to store the app set ID last used time.")
            }
        }

        // Appends the URL-encoded parameters as a query string; expects at least one parameter.
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParameters(url: String, params: HashMap<String, String?>): String {
            val builder = StringBuilder()
            val iterator = params.entries.iterator()
            // An empty map makes next() throw NoSuchElementException before any URL is built.
            val first = iterator.next()
            builder.append(first.key)
            builder.append("=")
            builder.append(if (first.value != null) URLEncoder.encode(first.value, "UTF-8") else "")
            while (iterator.hasNext()) {
                val entry = iterator.next()
                builder.append("&")
                builder.append(entry.key)
                builder.append("=")
                builder.append(if (entry.value != null) URLEncoder.encode(entry.value, "UTF-8") else "")
            }
            val query = builder.toString()
            if (query.isEmpty()) {
                return url
            }
            if (url.contains("?")) {
                return url + (if (!url.endsWith("&")) "&$query" else query)
            }
            return "$url?$query"
        }
    }

    /**
     * Sets only kind and leaves all three slots null until the caller assigns them, as clone does
     * for kind 27.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(
        context: Context
    ) {
        kind = 0
        // Kind 0 layout: the context goes in primary, a scheduled executor in secondary and a
        // plain single-thread executor in tertiary. getExecutor and getAppSetIdInfo both use
        // tertiary. The HolderTask is scheduled with zero initial delay and then every 86400
        // seconds, so its first run starts at once on the scheduler thread.
        secondary = Executors.newSingleThreadScheduledExecutor()
        tertiary = Executors.newSingleThreadExecutor()
        primary = context
        (secondary as ScheduledExecutorService).scheduleAtFixedRate(HolderTask(this, 4), 0, 86400, TimeUnit.SECONDS)
    }

    constructor(logger: AnalyticsLogger) {
        kind = 9
        // The plain object in secondary is the monitor that onTouchEvent synchronizes on, so only
        // one touch event per instance waits for its callback at a time.
        secondary = Any()
        primary = logger
    }

    constructor(activity: StartingActivity) {
        kind = 11
        primary = activity
    }

    constructor(url: String, params: HashMap<String, String?>) {
        kind = 12
        // Kind 12 layout: primary holds the base URL, secondary holds the query parameters, and
        // tertiary holds the request headers. putParam fills the headers and fetchUrl reads all
        // three.
        primary = url
        secondary = params
        tertiary = HashMap<String, String>()
    }

    constructor(runnable: Runnable) {
        kind = 13
        secondary = CopyOnWriteArrayList<Any?>()
        tertiary = HashMap<Any?, Any?>()
        primary = runnable
    }

    constructor(onMove: (Point) -> Unit) {
        // Kind 15 layout, used by onTouch: primary holds the move callback, secondary the window
        // position at touch-down and tertiary the raw touch position at touch-down. Both points
        // start at (0, 0), so a move event that arrives before any down event is measured from the
        // origin.
        kind = 15
        primary = onMove
        secondary = Point(0, 0)
        tertiary = Point(0, 0)
    }

    constructor(argumentRange: IntRange, methodLists: Array<List<*>?>?, method: Method?) {
        kind = 16
        primary = argumentRange
        secondary = methodLists
        tertiary = method
    }

    constructor(workerClass: Class<*>) {
        // Kind 18 layout: primary holds a fresh random id, secondary a WorkSpec keyed by that id,
        // and tertiary the tag set, which starts with the worker class name. Input merging is set
        // to OverwritingInputMerger. createWorkRequest turns this state into a request and then
        // resets it.
        kind = 18
        tertiary = HashSet<String>()
        primary = UUID.randomUUID()
        secondary = WorkSpec((primary as UUID).toString(), workerClass.name)
        val name = workerClass.name
        (tertiary as HashSet<String>).add(name)
        (secondary as WorkSpec).inputMergerClassName = OverwritingInputMerger::class.java.name
    }

    constructor(adsSource: AdsSource, context: Context, uri: Uri) {
        kind = 21
        secondary = adsSource
        primary = context
        tertiary = uri
    }

    constructor(classifierDescriptor: ClassifierDescriptorWithTypeParameters, arguments: List<*>, outer: TaskHolder?) {
        kind = 23
        primary = classifierDescriptor
        secondary = arguments
        // outer may be null.
        tertiary = outer
    }

    constructor(button: ExtendedFloatingActionButton, parentSize: MatchParentSize, measure: ButtonMeasure) {
        // Kind 24 layout, read by getWidth, getHeight, the padding getters and getLayoutParams:
        // tertiary holds the button, primary the source of parent size and secondary the measured
        // size.
        kind = 24
        tertiary = button
        primary = parentSize
        secondary = measure
    }

    constructor(owner: LifecycleOwner) {
        kind = 25
        primary = LifecycleRegistry(owner)
        // The no-argument Handler binds to the Looper of the constructing thread, so this
        // constructor must run on a thread that has one. dispatchEvent posts onto that thread.
        secondary = Handler()
    }

    constructor(loader: CacheLoader, measure: ButtonMeasure) {
        kind = 26
        primary = loader
        secondary = measure
        // The concurrent map in tertiary lets several threads read and write this instance's
        // entries without outside locking.
        tertiary = ConcurrentHashMap<Any?, Any?>()
    }

    constructor(context: Context, options: ClientOptions) {
        kind = 29
        primary = context
        // Kind 29 keeps the context, its package name and the identifier taken from the options.
        secondary = context.packageName
        tertiary = options.identifier
    }

    /**
     * Stores any three values under any kind. copy() uses this constructor to build a kind 6
     * holder.
     */
    constructor(a: Any?, b: Any?, c: Any?, type: Int) {
        kind = type
        primary = a
        secondary = b
        tertiary = c
    }

    constructor(type: Int) {
        kind = type
        // Type 19 shares one immutable empty list between primary and secondary, so adding to
        // either throws UnsupportedOperationException. Type 20 creates the three parallel lists
        // used by insertSorted: names, secondary keys and primary keys, in that order. Any other
        // type, including 14, creates the added and updated UpdateLists pairs plus the removal
        // list used by refreshUpdateValues, executeUpdate and toString.
        when (type) {
            19 -> {
                primary = Collections.EMPTY_LIST
                secondary = primary
            }
            20 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
                tertiary = ArrayList<Any?>()
            }
            else -> {
                primary = UpdateLists(4)
                secondary = UpdateLists(4)
                tertiary = ArrayList<Any?>()
            }
        }
    }

    /**
     * Valid only for the kind 0 layout, where tertiary is the single-thread executor.
     */
    override fun getExecutor(): Executor {
        return tertiary as Executor
    }

    @Throws(IOException::class)
    fun fetchUrl(): HttpResponse {
        ThreadGuard.check()
        var response: String? = null
        var stream: InputStream? = null
        var urlConnection: HttpsURLConnection? = null
        try {
            // The cast to HttpsURLConnection means a URL that is not https throws a
            // ClassCastException here. Query parameters are appended with appendQueryParameters,
            // so an empty parameter map fails before any connection is opened.
            val url = appendQueryParameters(primary as String, secondary as HashMap<String, String?>)
            urlConnection = URL(url).openConnection() as HttpsURLConnection
            // Connecting and each read fail after 10 seconds.
            urlConnection.readTimeout = 10000
            urlConnection.connectTimeout = 10000
            urlConnection.requestMethod = "GET"
            // Adds the headers collected by putParam, so putParam has to be called before this
            // method.
            for ((key, value) in tertiary as HashMap<String, String>) {
                urlConnection.addRequestProperty(key, value)
            }
            urlConnection.connect()
            // The status is read before the body. For error statuses
            // HttpURLConnection.getInputStream throws IOException, so the caller gets that
            // exception instead of an HttpResponse carrying the error code.
            val statusCode = urlConnection.responseCode
            stream = urlConnection.inputStream
            if (stream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                // Reads the body as UTF-8 in chunks of up to 8192 characters until read returns
                // -1, so a response of any length is fully collected.
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                response = builder.toString()
            }
            return HttpResponse(response, statusCode)
        } finally {
            // The stream is closed and the connection dropped on success and on any exception.
            stream?.close()
            urlConnection?.disconnect()
        }
    }

    override fun getAppSetIdInfo(): Task<AppSetIdInfo> {
        // Returns at once. The task completes only when the ActionRunnable, which runs on the
        // tertiary executor of the kind 0 layout, acts on the completion source it was given.
        val source = TaskCompletionSource<AppSetIdInfo>()
        val runnable = ActionRunnable(this, 18, source)
        (tertiary as ExecutorService).execute(runnable)
        return source.task
    }

    fun putParam(key: String, value: String) {
        (tertiary as HashMap<String, String>)[key] = value
    }

    fun runFlow(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
        // Requires both primary and secondary to be StateFlows and tertiary to be a two-argument
        // suspend function. combine emits step(latestFirst, latestSecond) once both flows have a
        // value and again on every later change to either one. Because a StateFlow never
        // completes, collection normally stays suspended until it is cancelled.
        val sources = arrayOf<Flow<Any?>>(primary as StateFlow<Any?>, secondary as StateFlow<Any?>)
        val step = tertiary as suspend (Any?, Any?) -> Any?
        val block: suspend () -> Unit = { combine(sources[0], sources[1], step).collect(collector) }
        val result = block.startCoroutineUninterceptedOrReturn(continuation)
        // COROUTINE_SUSPENDED is passed up so the caller suspends. Any other result means the
        // block finished synchronously, and that is reported as Unit.
        return if (result === COROUTINE_SUSPENDED) result else Unit
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Hands the caller's own continuation to runFlow, so no extra coroutine or dispatch is
        // added when this instance is collected as a Flow.
        suspendCoroutineUninterceptedOrReturn<Unit> { runFlow(collector, it as Continuation<Any?>) }
    }

    override fun handleAction(action: String, data: JSONObject): Boolean {
        // "write" stores each JSON entry into the preferences file that PreferenceKeyResolver maps
        // its key to. "clear" removes the listed keys. Any other action changes nothing and
        // returns false.
        val actionIndex = when (action) {
            "write" -> 0
            "clear" -> 1
            else -> -1
        }
        val app = primary as Application
        return if (actionIndex == 0) {
            // Keeps one editor per preferences file, so all keys bound for the same file are
            // applied together in a single commit at the end.
            val map = HashMap<String, SharedPreferences.Editor>()
            val iterator = data.keys()
            val store = secondary as ConsentStore
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = data.opt(key)
                value.toString()
                val target = PreferenceKeyResolver.resolve(app, key)
                if (target != null) {
                    val fileName = target.fileName
                    if (!map.containsKey(fileName)) {
                        val preferences = app.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                        map[fileName] = preferences.edit()
                    }
                    val editor = map[fileName]!!
                    val prefKey = target.key
                    // A Double is stored as a float, so precision narrows: 0.1 is stored as 0.1f.
                    // Any other value type, such as a nested object, array or JSON null, hits
                    // continue, so that key is neither written nor recorded in writtenKeys. Keys
                    // that the resolver cannot map are skipped as well.
                    when (value) {
                        is Int -> editor.putInt(prefKey, value)
                        is Long -> editor.putLong(prefKey, value)
                        is Double -> editor.putFloat(prefKey, value.toFloat())
                        is Float -> editor.putFloat(prefKey, value)
                        is Boolean -> editor.putBoolean(prefKey, value)
                        is String -> editor.putString(prefKey, value)
                        else -> continue
                    }
                    store.writtenKeys.add(key)
                } else {
                    "Failed writing key: $key"
                }
            }
            // The list of written keys is saved before the editors are applied. All of these
            // apply() calls write asynchronously, so the method returns before the data is on
            // disk.
            store.preferences.edit().putStringSet("written_values", store.writtenKeys).apply()
            for (editor in map.values) {
                editor.apply()
            }
            true
        } else if (actionIndex == 1) {
            val array = data.optJSONArray("keys")
            // A missing or empty "keys" array changes nothing, yet the method still returns true
            // below.
            if (array == null || array.length() == 0) {
                "Action[clear]: wrong args.$data"
            } else {
                val set = HashSet<String>()
                for (index in 0 until array.length()) {
                    val key = array.optString(index)
                    // Empty strings are dropped, and the set removes duplicate keys, so each key
                    // is resolved and removed only once.
                    if (!TextUtils.isEmpty(key)) {
                        set.add(key)
                    }
                }
                val map = HashMap<String, SharedPreferences.Editor>()
                for (key in set) {
                    val target = PreferenceKeyResolver.resolve(app, key)
                    if (target == null) {
                        "clearKeys: unable to process key: $key"
                    } else {
                        val fileName = target.fileName
                        if (!map.containsKey(fileName)) {
                            val preferences = app.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                            map[fileName] = preferences.edit()
                        }
                        map[fileName]!!.remove(target.key)
                    }
                }
                for (editor in map.values) {
                    editor.apply()
                }
            }
            true
        } else {
            false
        }
    }

    fun canRequestAds(): Boolean {
        // Returns false when no consent state is stored. When the misconfigured flag is set it
        // returns true without checking the status. Otherwise the stored status counts only after
        // requestCompleted is read under the state lock; before that the status is taken as 0.
        // Only the stored values 1 or 3 return true, so a state whose request has not completed
        // always gives false.
        val state = secondary as ConsentState? ?: return false
        val store = state.store
        if (!store.preferences.getBoolean("is_pub_misconfigured", false)) {
            val requestCompleted = synchronized(state.lock) {
                state.requestCompleted
            }
            val status = if (requestCompleted) {
                store.preferences.getInt("consent_status", 0)
            } else {
                0
            }
            return status == 1 || status == 3
        }
        return true
    }

    // Runs the pending insert, update and delete operations and maps each local id to its inserted id.
    suspend fun executeUpdate(
        insert: suspend (ArrayList<*>) -> Iterable<Number>,
        update: suspend (ArrayList<*>) -> Any?,
        delete: suspend (ArrayList<*>) -> Any?,
        onUpdated: (suspend (Map<Long, Long>, ArrayList<*>, ArrayList<*>, ArrayList<*>) -> Unit)? = null
    ) {
        // Expects refreshUpdateValues to have filled the lists first. The inserted ids are matched
        // to the added items by position: local ids [-1, null, -3] with inserted ids [10, 11, 12]
        // give {-1=10, -3=12}. The insert call must return no more ids than there are items, or
        // the index lookup throws. Insert, update and delete run one after another, and the
        // callback runs only after all three have returned.
        val newIdsMapping = LinkedHashMap<Long, Long>()
        val insertedIds = insert((primary as UpdateLists).entities as ArrayList<*>)
        insertedIds.forEachIndexed { index, insertedId ->
            val localId = (((primary as UpdateLists).items as ArrayList<*>)[index] as DatabaseItem).localId
            if (localId != null) {
                newIdsMapping[localId.toLong()] = insertedId.toLong()
            }
        }
        update((secondary as UpdateLists).entities as ArrayList<*>)
        delete(tertiary as ArrayList<*>)
        val toBeAdded = (primary as UpdateLists).items as ArrayList<*>
        val updated = secondary as UpdateLists
        val toBeUpdated = updated.items as ArrayList<*>
        val toBeRemoved = tertiary as ArrayList<*>
        Log.i(
            "DatabaseListUpdater",
            "executeUpdate: newIdsMapping: " + newIdsMapping + "\ntoBeAdded: " + toBeAdded + "\ntoBeUpdated: " + toBeUpdated +
                "\ntoBeRemoved: " + toBeRemoved + "\n "
        )
        if (onUpdated != null) {
            onUpdated(newIdsMapping, (primary as UpdateLists).items as ArrayList<*>, updated.items as ArrayList<*>, toBeRemoved)
        }
    }

    /**
     * Content info getters: primary and tertiary hold the two Uris and secondary holds the
     * ClipDescription.
     */
    override fun getFirstUri(): Uri {
        return primary as Uri
    }

    override fun getSecondUri(): Uri {
        return tertiary as Uri
    }

    override fun getDescription(): ClipDescription {
        return secondary as ClipDescription
    }

    override fun getExtras(): Any? {
        // No extras are ever supplied.
        return null
    }

    override fun noOp() {}

    // Sorts the current entities into items to add, items to update and entities left to remove.
    suspend fun refreshUpdateValues(
        currentEntities: ArrayList<*>,
        items: List<DatabaseItem>,
        toEntity: suspend (DatabaseItem) -> Identifiable
    ) {
        // Clears the add and update lists first so repeated calls do not pile up entries. The
        // removal list starts as a copy of every current entity, and each matched item takes its
        // entity out of it, so whatever is left is absent from items. For example, current ids [1,
        // 2, 3] and items mapping to ids [0, 2, 5] give one item to add (id 0), item 2 to update,
        // and entities 1 and 3 to remove. The item with id 5 matches nothing and is dropped, as is
        // a second item with an id that was already matched.
        val added = primary as UpdateLists
        (added.items as ArrayList<*>).clear()
        (added.entities as ArrayList<*>).clear()
        val updated = secondary as UpdateLists
        (updated.items as ArrayList<*>).clear()
        (updated.entities as ArrayList<*>).clear()
        val removed = tertiary as ArrayList<Any?>
        removed.clear()
        removed.addAll(currentEntities)
        for (item in items) {
            val entity = toEntity(item)
            // An entity id of 0 marks an item that is not yet in the database, so it goes into the
            // add lists regardless of the current entities.
            if (entity.id != 0L) {
                val index = (tertiary as ArrayList<*>).indexOfFirst { (it as Identifiable).id == entity.id }
                if (index != -1) {
                    val updatedHolder = secondary as UpdateLists
                    (updatedHolder.items as ArrayList<Any?>).add(item)
                    (updatedHolder.entities as ArrayList<Any?>).add(entity)
                    (tertiary as ArrayList<*>).removeAt(index)
                }
            } else {
                val addedHolder = primary as UpdateLists
                (addedHolder.items as ArrayList<Any?>).add(item)
                (addedHolder.entities as ArrayList<Any?>).add(entity)
            }
        }
        val toBeAdded = (primary as UpdateLists).items as ArrayList<*>
        val toBeUpdated = (secondary as UpdateLists).items as ArrayList<*>
        val toBeRemoved = tertiary as ArrayList<*>
        Log.i(
            "DatabaseListUpdater",
            "refreshUpdateValues: toBeAdded: " + toBeAdded + "\ntoBeUpdated: " + toBeUpdated + "\ntoBeRemoved: " + toBeRemoved + "\n"
        )
    }

    override fun onAnalyticsEvent(name: String?, bundle: Bundle?) {
        // Counts down only for the "_ae" event and only while onTouchEvent has a latch pending.
        // The latch is read without the lock that onTouchEvent holds.
        val countDownLatch = tertiary as CountDownLatch?
        if (countDownLatch != null && "_ae" == name) {
            countDownLatch.countDown()
        }
    }

    override fun onTouchEvent(event: Bundle?) {
        // Holds the secondary monitor so concurrent calls run one at a time. The latch is created
        // before the logger is called, so a callback that arrives synchronously still finds it.
        // The call waits at most 500 ms; a timeout or an interrupt is only logged. The latch is
        // then cleared, so a late callback finds nothing to count down.
        synchronized(secondary as Any) {
            StringBuilder().append(event).toString()
            tertiary = CountDownLatch(1)
            val logger = primary as AnalyticsLogger
            logger.onTouchEvent(event)
            try {
                if (!(tertiary as CountDownLatch).await(500, TimeUnit.MILLISECONDS)) {
                    Log.w("FirebaseCrashlytics", "Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (e: InterruptedException) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null)
            }
            tertiary = null
        }
    }

    override fun create(): Any? {
        // Kind 2 builds a new kind 6 holder through copy(). Every other kind builds a ConsentState
        // from the three providers, with the store in primary, the request handler in secondary
        // and the form handler in tertiary.
        return if (kind == 2) {
            copy()
        } else {
            val store = (primary as InstanceProvider).create() as ConsentStore
            val requestHandler: RequestHandler = (secondary as HandlerProvider).get()
            val formHandler = (tertiary as InstanceProvider).create() as FormHandler
            ConsentState(store, requestHandler, formHandler)
        }
    }

    fun copy(): TaskHolder {
        // Each call asks the providers for new instances and wraps them in a kind 6 holder.
        val session = (primary as InstanceProvider).create() as ConsentSession
        val holder = (secondary as HolderFactory).newHolder()
        val store = (tertiary as InstanceProvider).create() as ConsentStore
        return TaskHolder(session, holder, store, 6)
    }

    fun setBackendName(backendName: String?) {
        // Null is rejected with NullPointerException, so a name that was already set is never
        // cleared.
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    fun build(): TransportContext {
        // Collects every missing required property so one exception names all of them. With
        // neither set, the message is "Missing required properties: backendName priority". The
        // extras in secondary are optional and may be null.
        val str = (if (primary == null) " backendName" else "") +
                if (tertiary == null) " priority" else ""
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return TransportContext.builder().setBackendName(primary as String).setExtras(secondary as ByteArray?).setPriority(tertiary as Priority).build()
    }

    override fun getWidth(): Int {
        val button = tertiary as ExtendedFloatingActionButton
        val width = button.layoutParams.width
        // MATCH_PARENT takes the parent size. 0 and WRAP_CONTENT use the measured size. Any other
        // value is a fixed size.
        return when (width) {
            // For example, a fixed width of 120 is returned as 120 without asking either size
            // source.
            ViewGroup.LayoutParams.MATCH_PARENT -> (primary as MatchParentSize).getWidth()
            0, ViewGroup.LayoutParams.WRAP_CONTENT -> (secondary as ButtonMeasure).getWidth()
            else -> width
        }
    }

    override fun getHeight(): Int {
        val button = tertiary as ExtendedFloatingActionButton
        val height = button.layoutParams.height
        return when (height) {
            ViewGroup.LayoutParams.MATCH_PARENT -> (primary as MatchParentSize).getHeight()
            // Unlike getWidth, the wrap-content height comes from the measured height of the view
            // held by the measure, not from a getHeight call on it.
            0, ViewGroup.LayoutParams.WRAP_CONTENT -> ((secondary as ButtonMeasure).view as ExtendedFloatingActionButton).measuredHeight
            else -> height
        }
    }

    override fun getPaddingStart(): Int {
        return (tertiary as ExtendedFloatingActionButton).paddingStart
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        // Returns new params in which a size of 0 becomes WRAP_CONTENT and any other size is kept:
        // (0, 48) becomes (WRAP_CONTENT, 48). The button's own params are not changed.
        val button = tertiary as ExtendedFloatingActionButton
        val width = button.layoutParams.width
        return ViewGroup.LayoutParams(
            if (width == 0) ViewGroup.LayoutParams.WRAP_CONTENT else width,
            button.layoutParams.height.let { if (it == 0) ViewGroup.LayoutParams.WRAP_CONTENT else it }
        )
    }

    override fun getPaddingEnd(): Int {
        return (tertiary as ExtendedFloatingActionButton).paddingEnd
    }

    @Throws(IOException::class)
    fun encodeTo(payload: ClientMetrics, outputStream: ByteArrayOutputStream) {
        // Builds a new ProtobufEncoder on each call: object encoders come from primary, value
        // encoders from secondary and the fallback from tertiary, all registered by class key.
        val valueEncoders = secondary as HashMap<Any?, Any?>
        val objectEncoders = primary as HashMap<Any?, Any?>
        val fallbackEncoder = tertiary as ObjectEncoder<Any>
        val encoder = ProtobufEncoder.builder().apply { objectEncoders.forEach { registerEncoder(it.key as Class<Any?>, it.value as ObjectEncoder<Any?>) }; valueEncoders.forEach { registerEncoder(it.key as Class<Any?>, it.value as ValueEncoder<Any?>) } }.registerFallbackEncoder(fallbackEncoder).build()
        // Encoders are looked up by class. Without one for ClientMetrics this fails before
        // anything is written.
        val objectEncoder = objectEncoders[ClientMetrics::class.java] as ObjectEncoder<*>?
        if (objectEncoder == null) {
            throw EncodingException("No encoder for " + ClientMetrics::class.java.toString())
        }
        encoder.encode(payload, outputStream)
    }

    // Keeps the names ordered by the first key, then by the second key.
    fun insertSorted(name: String, primaryKey: Double, secondaryKey: Double) {
        // Scans from the start for the first entry that sorts after the new one, so ties are
        // placed after existing equal entries. With primary keys [1.0, 2.0, 2.0] and secondary
        // keys [5.0, 3.0, 7.0], inserting (2.0, 4.0) stops at index 2. A NaN key never compares as
        // smaller, so it goes to the end. All three lists grow together, so they keep equal
        // lengths.
        var index = 0
        val names = primary as ArrayList<String>
        val secondaryKeys = secondary as ArrayList<Double>
        val primaryKeys = tertiary as ArrayList<Double>
        while (index < names.size) {
            val currentPrimary: Double = primaryKeys[index]
            val currentSecondary: Double = secondaryKeys[index]
            if (primaryKey < currentPrimary || currentPrimary == primaryKey && secondaryKey < currentSecondary) {
                break
            }
            index++
        }
        names.add(index, name)
        primaryKeys.add(index, primaryKey)
        secondaryKeys.add(index, secondaryKey)
    }

    fun createWorkRequest(): WorkRequest {
        // Builds the request from the current id, spec and tags. When expedited is set,
        // content-URI triggers and battery, charging and idle requirements are rejected; network
        // and storage constraints pass. The exception comes after the request object is made but
        // before the id is reset, so the builder state is left unchanged.
        val spec = secondary as WorkSpec
        val tags = tertiary as HashSet<String>
        val request = androidx.work.impl.WorkRequestHolder(primary as UUID, spec, tags)
        val access = spec.constraints
        val needed = access.hasContentUriTriggers() || access.requiresBatteryNotLow() ||
                access.requiresCharging() || access.requiresDeviceIdle()
        if ((secondary as WorkSpec).expedited && needed) {
            throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
        }
        // After a successful build, a fresh id and a field-by-field copy of the spec are prepared,
        // so a later build makes a distinct request that does not share this spec object.
        primary = UUID.randomUUID()
        val oldSpec = secondary as WorkSpec
        val newSpec = WorkSpec((primary as UUID).toString(), oldSpec.workerClassName)
        // These defaults are overwritten below by the old spec's values. The input, output and
        // constraints are rebuilt through copy constructors, so later changes on the builder do
        // not reach the request just returned.
        newSpec.input = Data.EMPTY
        newSpec.output = newSpec.input
        newSpec.constraints = Constraints.NONE
        newSpec.backoffDelayDuration = 30000L
        newSpec.scheduleRequestedAt = -1L
        newSpec.workerClassName = oldSpec.workerClassName
        newSpec.state = oldSpec.state
        newSpec.inputMergerClassName = oldSpec.inputMergerClassName
        newSpec.input = Data(oldSpec.input)
        newSpec.output = Data(oldSpec.output)
        newSpec.initialDelay = oldSpec.initialDelay
        newSpec.intervalDuration = oldSpec.intervalDuration
        newSpec.flexDuration = oldSpec.flexDuration
        val oldConstraints = oldSpec.constraints
        val newConstraints = Constraints(oldConstraints)
        newSpec.constraints = newConstraints
        newSpec.runAttemptCount = oldSpec.runAttemptCount
        newSpec.backoffPolicy = oldSpec.backoffPolicy
        newSpec.backoffDelayDuration = oldSpec.backoffDelayDuration
        newSpec.lastEnqueueTime = oldSpec.lastEnqueueTime
        newSpec.minimumRetentionDuration = oldSpec.minimumRetentionDuration
        newSpec.scheduleRequestedAt = oldSpec.scheduleRequestedAt
        newSpec.expedited = oldSpec.expedited
        newSpec.outOfQuotaPolicy = oldSpec.outOfQuotaPolicy
        secondary = newSpec
        return request
    }

    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        // Only kind 27 can be cloned; every other kind throws CloneNotSupportedException. The
        // copy's primary holds a clone of this primary, its secondary holds a further clone of
        // that clone, and every event in the tertiary list is cloned one by one.
        return when (kind) {
            27 -> {
                val current = (primary as MeasurementEvent).clone() as MeasurementEvent
                val copy = TaskHolder(27, false)
                copy.primary = current
                copy.secondary = current.clone() as MeasurementEvent
                copy.tertiary = ArrayList<MeasurementEvent>()
                for (event in tertiary as ArrayList<MeasurementEvent>) {
                    (copy.tertiary as ArrayList<MeasurementEvent>).add(event.clone() as MeasurementEvent)
                }
                copy
            }
            else -> throw CloneNotSupportedException(javaClass.name)
        }
    }

    override fun toString(): String {
        // Kind 14 prints the sizes of the three update lists. Every other kind uses the default
        // identity string.
        return when (kind) {
            14 -> {
                val addedCount = ((primary as UpdateLists).items as ArrayList<*>).size
                val updatedCount = ((secondary as UpdateLists).items as ArrayList<*>).size
                val removedCount = (tertiary as ArrayList<*>).size
                "DatabaseListUpdater[toBeAdded=" + addedCount + "; toBeUpdated=" + updatedCount +
                    "; teBeRemoved=" + removedCount + "]"
            }
            else -> super.toString()
        }
    }

    // Drags the view: remembers the window and touch positions on down, reports the new position on move.
    fun onTouch(view: View, event: MotionEvent) {
        // Example: the window sits at (100, 200) and the touch goes down at raw (150, 260). A move
        // to raw (170, 250) reports (100 + 20, 200 - 10) = (120, 190). Raw coordinates are
        // truncated to whole pixels. A down event requires the view's params to be
        // WindowManager.LayoutParams, or the cast throws.
        val action = event.action
        // Only ACTION_DOWN and ACTION_MOVE are handled; every other action is ignored.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_MOVE) {
                return
            }
            val startX = (secondary as Point).x
            val newX = event.rawX.toInt() - (tertiary as Point).x + startX
            val startY = (secondary as Point).y
            val newY = event.rawY.toInt() - (tertiary as Point).y + startY
            val point = Point(newX, newY)
            (primary as (Point) -> Unit).invoke(point)
            return
        }
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        val params = view.layoutParams as WindowManager.LayoutParams
        val windowX = params.x
        val windowY = params.y
        secondary = Point(windowX, windowY)
        val touchX = event.rawX.toInt()
        val touchY = event.rawY.toInt()
        tertiary = Point(touchX, touchY)
    }

    fun dispatchEvent(event: Lifecycle.Event) {
        // Runs the previously posted runnable synchronously first, so its event is handled before
        // the new one. The new runnable is then posted to the front of the handler queue, so it
        // runs ahead of messages already waiting there.
        val lastRunnable = tertiary as EventDispatchRunnable?
        lastRunnable?.run()
        val runnable = EventDispatchRunnable(primary as LifecycleRegistry, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }
}
