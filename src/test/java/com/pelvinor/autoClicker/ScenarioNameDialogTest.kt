package com.pelvinor.autoClicker

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.di.ApplicationComponent
import app.dialog.ScenarioDialogFragment
import app.mapper.toActionListState
import app.model.ActionListState
import app.model.ScenarioMode
import app.model.Timestamp
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J13: the scenario name dialog stores the typed name and refuses an empty one. */
@RunWith(RobolectricTestRunner::class)
class ScenarioNameDialogTest {

    @Test
    fun saveStoresTheNameAndAnEmptyNameIsRefused() {
        AppDriver.app().getSharedPreferences("AutoClickerPreferences", Context.MODE_PRIVATE)
            .edit().putBoolean("running_app_first_time", false).commit()
        val driver = AppDriver.start()
        val repository = ((AppDriver.app() as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent).scenarioDataSource()
        val id = runBlocking {
            repository.createScenario(ActionListState(Timestamp(0, 0), "Draft", emptyList<Any>(), 1, false, 1, true, false, ScenarioMode.SINGLE_MODE))
        }
        val scenario = runBlocking { repository.getScenario(id)!!.toActionListState() }
        val fragment = ScenarioDialogFragment(scenario)
        fragment.show((driver.activity() as FragmentActivity).supportFragmentManager, "ScenarioDialogFragment")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = fragment.dialog!!
        val field = dialog.findViewById<TextView>(R.id.textField)!!
        val save = dialog.findViewById<View>(R.id.scenarioNameSave)!!
        assertEquals("Draft", field.text.toString())
        field.text = ""
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("The name can't be empty", dialog.findViewById<TextInputLayout>(R.id.scenarioNameField)!!.error)
        assertFalse(save.isEnabled)

        field.text = "Renamed"
        shadowOf(Looper.getMainLooper()).idle()
        save.performClick()
        repeat(500) {
            if (runBlocking { repository.getScenario(id)!!.scenario.name } == "Renamed") return
            Thread.sleep(10)
        }
        throw AssertionError("The name was not stored")
    }
}
