/*
 * Tests the Scripts tab: its button bar, the empty view, adding and playing a script, the row
 * menu's copy, and backup export and import through the document picker. Scenarios are written
 * straight into the app's data source before the app starts, and the tests read the screen through
 * AppDriver. The database works off the main thread, so waitFor polls the screen while idling the
 * main looper. Backups go through the BackupDialog fragment, whose file button starts a picker.
 * The tests answer that picker with a file URI and read the outcome from the dialog's message.
 */
package com.pelvinor.autoClicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.di.ApplicationComponent
import app.model.Scenario
import app.model.ClickAction
import app.model.ScenarioMode
import app.model.ItemId
import app.scenario2.ScenarioWithActions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvinor.autoClicker.modules.activities.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J7: the Scripts tab (list, add, play, the row menu, backup export and import). */
@RunWith(RobolectricTestRunner::class)
class ScriptsTest {

    /**
     * A getter, so each use reads the component of the application running at that moment.
     */
    private val component get() = (AppDriver.app() as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent

    /** Starts the app as a returning user and opens the Scripts tab. */
    private fun scriptsTab(): AppDriver {
        AppDriver.app().getSharedPreferences("AutoClickerPreferences", Context.MODE_PRIVATE)
            .edit().putBoolean("running_app_first_time", false).commit()
        val driver = AppDriver.start()
        // Selecting the bottom navigation item switches tabs the way a tap on the Scripts tab
        // does. settle() lets the switch finish.
        driver.activity().findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.favorites
        driver.settle()
        return driver
    }

    /** Runs the main looper until the database's background work shows on screen. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // Tries up to 1000 times with a 10 ms sleep, about ten seconds or more. On a timeout it
        // throws, naming what was awaited.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    private fun store(name: String, vararg clicks: Point) = runBlocking {
        // Each point becomes one click action whose item id counts from 1. For two points that
        // gives click0 at index 0 with id 1, and click1 at index 1 with id 2.
        val actions = clicks.mapIndexed { i, p -> ClickAction(ItemId(0, i + 1L), ItemId(0, 0), "click$i", i, 1, false, 100, p, 50) }
        // The scenario is written synchronously, so it exists before the tab loads.
        component.scenarioDataSource().createScenario(Scenario(ItemId(0, 0), name, actions, 1, false, 1, true, false, ScenarioMode.SINGLE_MODE))
    }

    /**
     * Looks the dialog fragment up by its tag. The lookup fails with a cast error if no such
     * fragment shows.
     */
    private fun dialog(driver: AppDriver, tag: String) =
        (driver.activity() as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    /** Opens the backup dialog and answers its document picker with uri. */
    private fun backup(driver: AppDriver, button: String, uri: Uri): AlertDialog {
        driver.tap(button)
        val alert = dialog(driver, "BackupDialog").dialog as AlertDialog
        alert.findViewById<View>(R.id.backupFileButton)!!.performClick()
        // The file button starts an activity for a result. The test answers that request with
        // RESULT_OK and the URI as data, as a document picker would.
        val request = shadowOf(driver.activity()).nextStartedActivityForResult
        shadowOf(driver.activity()).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        return alert
    }

    /**
     * Each outcome is checked through the text of the dialog's backupMessage view.
     */
    private fun message(alert: AlertDialog) = alert.findViewById<TextView>(R.id.backupMessage)!!.text.toString()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun addShowsANewRowInPlaceOfTheEmptyView() {
        val driver = scriptsTab()
        // At 360dp and xhdpi, each of the four bar buttons must keep its label on one line.
        for (id in listOf(R.id.importButton, R.id.exportButton, R.id.addButton, R.id.startButton)) {
            assertEquals("each bar button shows its label on one line", 1, driver.activity().findViewById<TextView>(id)!!.lineCount)
        }
        assertTrue(driver.texts().contains("No scripts yet"))
        driver.tap("Add")
        // The row comes from the database on a background thread, so it is waited for rather than
        // read at once.
        waitFor("the new row") { driver.texts().contains("Script 1") }
        assertFalse(driver.texts().contains("No scripts yet"))
        // The row's play button makes its scenario the activity's current item.
        driver.activity().findViewById<View>(R.id.scriptItemPlay)!!.performClick()
        assertEquals("Script 1", ((driver.activity() as MainActivity).currentItem as Scenario).name)
    }

    @Test
    fun exportWritesBothScenariosAndImportListsThemAgain() {
        store("Morning", Point(10, 20), Point(30, 40))
        store("Evening", Point(50, 60))
        val driver = scriptsTab()
        waitFor("the stored rows") { driver.texts().containsAll(listOf("Morning", "Evening")) }
        // A file URI in the cache directory stands for the place the user chose.
        val zip = File(AppDriver.app().cacheDir, "backup.zip")

        val export = backup(driver, "Export", Uri.fromFile(zip))
        waitFor("the export") { message(export) == "The scenarios are exported." }
        @Suppress("UNCHECKED_CAST")
        val serializer = ScenarioWithActions.Companion.serializer() as KSerializer<ScenarioWithActions>
        // Each zip entry holds one scenario with its actions as JSON, decoded with the class's
        // generated serializer.
        val saved = ZipFile(zip).use { file ->
            file.entries().toList().map { Json.decodeFromString(serializer, file.getInputStream(it).readBytes().decodeToString()) }
        }
        // Compared as a map of name to click coordinates, so the order of the entries does not
        // matter.
        assertEquals(mapOf("Morning" to listOf(10 to 20, 30 to 40), "Evening" to listOf(50 to 60)),
            saved.associate { s -> s.scenario.name to s.actions.map { it.x to it.y } })
        export.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The tables are cleared on a separate thread that is joined, because Room rejects this
        // call on the main thread. The list then shows the empty view without any tap.
        Thread { component.autoClickerDb().clearAllTables() }.apply { start(); join() }
        waitFor("the emptied list") { driver.texts().contains("No scripts yet") }
        val import = backup(driver, "Import", Uri.fromFile(zip))
        // The import reports its count: two scenarios for two entries.
        waitFor("the import") { message(import) == "2 scenarios imported." }
        import.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the imported rows") { driver.texts().containsAll(listOf("Morning", "Evening")) }
    }

    @Test
    fun rowMenuCopyStoresACopy() {
        store("Morning", Point(10, 20))
        val driver = scriptsTab()
        waitFor("the stored row") { driver.texts().contains("Morning") }
        // The row menu opens as a popup window of its own, so its list is found among the window
        // manager's views.
        driver.activity().findViewById<View>(R.id.scriptItemMenu)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val windows = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(driver.activity().windowManager).views
        val menu = windows.firstNotNullOf { root -> (root as? android.view.ViewGroup)?.let { findList(it) } }
        // The Copy entry is picked by its title. A click on that position runs the menu's handling
        // as a tap would.
        val copy = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as android.view.MenuItem).title == "Copy" }
        menu.performItemClick(menu.getChildAt(copy), copy, menu.adapter.getItemId(copy))
        // The copy keeps the name, so two rows named Morning show.
        waitFor("the copy") { driver.texts().count { it == "Morning" } == 2 }
    }

    /**
     * A depth-first search that returns the first ListView found, or null if the tree has none.
     */
    private fun findList(group: android.view.ViewGroup): android.widget.ListView? {
        if (group is android.widget.ListView) return group
        for (i in 0 until group.childCount) {
            (group.getChildAt(i) as? android.view.ViewGroup)?.let { findList(it) }?.let { return it }
        }
        return null
    }

    @Test
    fun malformedBackupFailsAsTheDialogSays() {
        val driver = scriptsTab()
        // A text file with a .zip name stands for a malformed backup.
        val file = File(AppDriver.app().cacheDir, "notes.zip").apply { writeText("not a backup") }
        val import = backup(driver, "Import", Uri.fromFile(file))
        waitFor("the failure") { message(import) == "The import failed: this file is not a valid backup." }
        // After a failure, only the negative button can close the dialog.
        assertFalse(import.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        assertTrue(import.getButton(AlertDialog.BUTTON_NEGATIVE).isEnabled)

        // A rotation keeps the result that the dialog shows.
        driver.controller.recreate()
        // settle() lets the recreated activity restore the dialog by its tag. The same message
        // must show again.
        driver.settle()
        assertEquals("The import failed: this file is not a valid backup.", message(dialog(driver, "BackupDialog").dialog as AlertDialog))
    }
}
