/*
 * Runs the app's scenario repository against its real database under Robolectric. The first test
 * creates a scenario holding a click and a swipe, then saves an edited action list and checks how
 * ids change. It then copies, renames and lists the scenarios. The second test checks that
 * creating with a zero press duration throws. It also checks that ScenarioDao stores modes as
 * their enum names and rejects a lower-case name.
 */
package app.scenario2

import android.graphics.Point
import app.di.ApplicationComponent
import app.model.Action
import app.model.Scenario
import app.model.ClickAction
import app.model.SwipeAction
import app.model.ScenarioMode
import app.model.ItemId
import com.pelvinor.autoClicker.AutoClickerApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J17: scenarios kept through the app's own repository and database. */
@RunWith(RobolectricTestRunner::class)
class ScenarioStorageTest {
    /**
     * Takes the data source from the component the application itself generates, not from a
     * hand-built repository.
     */
    private val repository = ((RuntimeEnvironment.getApplication() as AutoClickerApplication).generatedComponent()
        as ApplicationComponent).scenarioDataSource()

    /**
     * Builds a click at (x, x), with id and localId as the two parts of its ItemId. pressDuration
     * defaults to 50, so a test can pass 0 to get a click the repository refuses.
     */
    private fun click(localId: Long, x: Int, id: Long = 0, pressDuration: Long = 50) =
        ClickAction(ItemId(id, localId), ItemId(0, 0), "Click", 0, 1, false, 100, Point(x, x), pressDuration)

    /**
     * Every scenario here shares the same settings and MULTI_MODE; only id, name and actions vary.
     */
    private fun scenario(id: Long, name: String, actions: List<Action>) =
        Scenario(ItemId(id, 0), name, actions, 3, false, 60, true, false, ScenarioMode.MULTI_MODE)

    @Test
    fun createSaveLoadCopyListRename() = runBlocking {
        val swipe = SwipeAction(ItemId(0, 2), ItemId(0, 0), "Swipe", 1, 1, false, 100, Point(1, 2), Point(3, 4), 300)
        val id = repository.createScenario(scenario(0, "First", listOf(click(1, 10), swipe)))
        val created = repository.getScenario(id)!!
        assertEquals(listOf(ActionType.CLICK, ActionType.SWIPE), created.actions.map { it.type })
        // swipeDuration is null for the click and 300 for the swipe, as built.
        assertEquals(listOf(null, 300L), created.actions.map { it.swipeDuration })

        // Save: the click is moved (update), the swipe dropped (delete), a new click added (insert).
        val clickId = created.actions[0].id
        // The first click keeps its database id but moves to x 20; the second click has id 0 and
        // local id 3, so it is new.
        repository.saveScenario(scenario(id, "First", listOf(click(1, 20, clickId), click(3, 30))))
        val saved = repository.getScenario(id)!!.actions
        // The moved click keeps clickId, and the inserted one gets clickId + 2, not clickId + 1.
        assertEquals(listOf(clickId, clickId + 2), saved.map { it.id })
        assertEquals(listOf(20, 30), saved.map { it.x })

        val copyId = repository.copyScenario(id, "Second")!!
        repository.renameScenario(id, "Renamed")
        val listed = repository.scenariosFlow.first()
        // The list comes back with the renamed original first and the copy second.
        assertEquals(listOf("Renamed", "Second"), listed.map { it.scenario.name })
        // Each action of the copy points at the copy's new id, not at the original.
        assertEquals(listOf(copyId, copyId), listed[1].actions.map { it.scenarioId })
        assertEquals(ScenarioMode.MULTI_MODE, listed[1].scenario.scenarioMode)
    }

    @Test
    fun refusesIncompleteActionsAndUnknownModes() {
        assertThrows(IllegalStateException::class.java) {
            // runBlocking sits inside assertThrows so the exception from the suspend call reaches
            // the assertion.
            runBlocking { repository.createScenario(scenario(0, "Bad", listOf(click(1, 10, pressDuration = 0)))) }
        }
        // The first argument is passed as null; the stored string is the enum constant's name.
        assertEquals("SINGLE_MODE", ScenarioDao.modeToString(null, ScenarioMode.SINGLE_MODE))
        assertEquals(ScenarioMode.MULTI_MODE, ScenarioDao.stringToMode(null, "MULTI_MODE"))
        // Names must match exactly, so lower-case text throws.
        assertThrows(IllegalArgumentException::class.java) { ScenarioDao.stringToMode(null, "multi") }
    }
}
