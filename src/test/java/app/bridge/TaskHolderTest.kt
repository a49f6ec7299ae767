/*
 * Exercises TaskHolder through three of its constructors. The first test diffs current rows
 * against edited items. It checks that executeUpdate sends each group to its own callback and
 * reports inserted ids keyed by item local id. The second test builds two work requests from one
 * holder, checking fresh ids and the worker's names, then makes the holder's spec invalid so the
 * next build throws. The third test checks that the transformed output follows changes to the
 * right-hand flow.
 */
package app.bridge

import android.app.Application
import android.content.Context
import androidx.work.Constraints
import androidx.work.OverwritingInputMerger
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.model.WorkSpec
import app.model.Identifiable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import records.DatabaseItem

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskHolderTest {
    /**
     * Only the id takes part in matching; name lets the assertions see which row landed in which
     * group.
     */
    private class Row(private val rowId: Long, val name: String) : Identifiable {
        override fun getId() = rowId
    }

    private class Item(override val localId: Long?, val row: Row) : DatabaseItem

    /**
     * A worker that does nothing, needed only as a concrete class whose name ends up in the
     * request.
     */
    class NoWork(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork() = Result.success()
    }

    @Test
    fun listUpdaterInsertsNewItemsUpdatesMatchedOnesAndDeletesTheRest() = runBlocking {
        val kept = Row(1, "kept")
        val gone = Row(2, "gone")
        val updater = TaskHolder(14)
        // Row id 0 marks a row to insert, and id 1 matches kept, so it becomes an update. Id 9
        // matches no current row and, per the assertions, is neither inserted nor updated. gone,
        // absent from the items, is deleted.
        val items = listOf(Item(7, Row(0, "new")), Item(null, Row(1, "renamed")), Item(null, Row(9, "unknown")))
        // The lambda gives the row of each item, which is then matched by id against the current
        // rows.
        updater.refreshUpdateValues(arrayListOf(kept, gone), items) { (it as Item).row }
        val written = mutableMapOf<String, List<String>>()
        var newIds: Map<Long, Long>? = null
        updater.executeUpdate(
            insert = { written["insert"] = it.map { row -> (row as Row).name }; listOf(42L) },
            update = { written["update"] = it.map { row -> (row as Row).name } },
            delete = { written["delete"] = it.map { row -> (row as Row).name } },
            onUpdated = { ids, _, _, _ -> newIds = ids }
        )
        assertEquals(mapOf("insert" to listOf("new"), "update" to listOf("renamed"), "delete" to listOf("gone")), written)
        // The insert callback returned 42, and it is keyed by local id 7 of the item whose row was
        // inserted.
        assertEquals(mapOf(7L to 42L), newIds)
        // The text gives the size of each group, one each here.
        assertEquals("DatabaseListUpdater[toBeAdded=1; toBeUpdated=1; teBeRemoved=1]", updater.toString())
    }

    @Test
    fun workRequestBuilderBuildsItsRequestThenMovesToAFreshId() {
        val builder = TaskHolder(NoWork::class.java)
        val first = builder.createWorkRequest()
        val second = builder.createWorkRequest()
        assertEquals(first.id.toString(), first.workSpec.id)
        assertEquals(second.id.toString(), second.workSpec.id)
        // Two builds from one holder get different ids, so the holder takes a new id after each
        // build.
        assertNotEquals(first.id, second.id)
        assertEquals(NoWork::class.java.name, second.workSpec.workerClassName)
        // A request built this way defaults to OverwritingInputMerger for its inputs.
        assertEquals(OverwritingInputMerger::class.java.name, second.workSpec.inputMergerClassName)
        assertTrue(NoWork::class.java.name in second.tags)
        // secondary is the spec the next build starts from, so changes made to it carry into that
        // build.
        val spec = builder.secondary as WorkSpec
        spec.expedited = true
        spec.constraints = Constraints.Builder().setRequiresCharging(true).build()
        // WorkManager refuses expedited work with constraints other than network or storage, so
        // requiring charging makes the build throw.
        assertThrows(IllegalArgumentException::class.java) { builder.createWorkRequest() }
    }

    @Test
    fun combinedStreamsEmitThePairThroughTheTransform() = runBlocking {
        val left = MutableStateFlow<Any?>(2)
        val right = MutableStateFlow<Any?>(3)
        val product: suspend (Any?, Any?) -> Any? = { a, b -> (a as Int) * (b as Int) }
        val combined = TaskHolder(left, right, product, 22)
        // first() takes the transform of the current pair: 2 times 3.
        assertEquals(6, combined.first())
        right.value = 5
        // After right becomes 5, the newest pair gives 2 times 5.
        assertEquals(10, combined.first())
    }
}
