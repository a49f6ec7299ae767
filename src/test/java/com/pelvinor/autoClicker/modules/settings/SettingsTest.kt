/*
 * Robolectric tests that launch the app, reach the settings fragment through the bottom navigation
 * and click its rows, checking the dialogs shown, the intents started, the toast and the values
 * written to the AutoClickerPreferences file. Every test enters through openSettings, which marks
 * the first run as done before starting. Interval rows are driven by type and pickUnit, and
 * dialogs are found by tag with dialog. Two tests tear the activity down and call openSettings
 * again to check what a new start reads back.
 */
package com.pelvinor.autoClicker.modules.settings

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.di.ApplicationComponent
import app.ui.bindings.AdFormBinding
import app.ui.duration.DurationAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.pelvinor.autoClicker.AppDriver
import com.pelvinor.autoClicker.R
import com.pelvinor.autoClicker.modules.activities.MainActivity
import dagger.hilt.EntryPoints
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J8-J11: the Settings tab, reached from the app's start, and its dialogs. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter, so each use asks AppDriver.app() again instead of keeping the preferences object
     * of an earlier start.
     */
    private val prefs get() = AppDriver.app().getSharedPreferences("AutoClickerPreferences", Context.MODE_PRIVATE)

    private fun openSettings(): Pair<AppDriver, SettingFragment> {
        // Written with commit, which stores synchronously, before AppDriver.start(), so the launch
        // already reads the first run as over.
        prefs.edit().putBoolean("running_app_first_time", false).commit()
        val driver = AppDriver.start()
        val main = driver.activity() as MainActivity
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.history
        // Lets the navigation set off by the selection finish, so the fragment looked up below is
        // the one now shown.
        driver.settle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The primary navigation fragment of the NavHostFragment is the destination on screen; the
        // cast throws if it is not a SettingFragment.
        return driver to host.childFragmentManager.primaryNavigationFragment as SettingFragment
    }

    /**
     * Runs the main-looper tasks due within the next 200 ms of Robolectric's clock, so posted work
     * such as showing a dialog is done before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Acts like a user edit: focus in, new text, focus out, so code reacting to text changes and
     * code reacting to lost focus both see the edit.
     */
    private fun type(row: AdFormBinding, text: String) {
        row.editPicker.editText.requestFocus()
        row.editPicker.editText.setText(text)
        row.editPicker.editText.clearFocus()
    }

    private fun pickUnit(row: AdFormBinding, position: Int) {
        // Picks a unit as a tap does, by asking the adapter for the row view at that position and
        // clicking it; position 1 is the seconds unit used below.
        val dropdown = row.spinner.screen as MaterialAutoCompleteTextView
        (dropdown.adapter as DurationAdapter).getView(position, null, FrameLayout(dropdown.context)).performClick()
    }

    /**
     * Looks in the fragment's child manager first, then in the activity's, as a dialog may be
     * shown from either; the cast throws if neither holds the tag.
     */
    private fun dialog(settings: SettingFragment, tag: String) =
        (settings.childFragmentManager.findFragmentByTag(tag) ?: settings.requireActivity().supportFragmentManager.findFragmentByTag(tag)) as DialogFragment

    @Test
    fun settingsRowsIntervalsAndSwitch() {
        val (driver, settings) = openSettings()
        with(settings.binding) {
            settingHelpx.performClick(); idle()
            assertNotNull(dialog(settings, "LanguageDialogFragment").dialog)
            settingGiftx.performClick()
            // nextStartedActivity removes and returns the oldest recorded intent, so each click is
            // checked against its own intent.
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(AppDriver.app()).nextStartedActivity.action)
            settingLangx.performClick()
            assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(AppDriver.app()).nextStartedActivity.action)
            settingSharex.performClick()
            assertEquals(settings.getString(R.string.settings_message), ShadowToast.getTextOfLatestToast())
            settingRatex.performClick(); idle()
            assertNotNull(dialog(settings, "THEME_DIALOG_FRAGMENT").dialog)

            // Under the 40 ms minimum the warning shows and 40 is kept; 500 ms hides it and is stored.
            type(settingTapInterval, "30")
            assertEquals(View.VISIBLE, settingTapInterval.text.visibility)
            assertEquals(settings.getString(R.string.format_interval, "40 ms"), settingTapInterval.text.text.toString())
            assertEquals(40L, prefs.getLong("pref_click_interval", 0))
            type(settingTapInterval, "500")
            assertEquals(View.GONE, settingTapInterval.text.visibility)
            assertEquals(500L, prefs.getLong("pref_click_interval", 0))
            // In seconds the same 500 ms is under the 1 s step; 2 typed in seconds is 2000 ms.
            pickUnit(settingTapInterval, 1)
            assertEquals(View.VISIBLE, settingTapInterval.text.visibility)
            assertEquals(settings.getString(R.string.format_interval, "1s"), settingTapInterval.text.text.toString())
            type(settingTapInterval, "2")
            assertEquals(2000L, prefs.getLong("pref_click_interval", 0))
            // The long-press row keeps 350 ms at least.
            type(settingLongInterval, "200")
            assertEquals(350L, prefs.getLong("pref_swipe_duration", 0))

            settingSwipeSwitch.performClick()
            assertTrue(prefs.getBoolean("pref_randomization", false))
            settingFolder.performClick(); idle()
            assertNotNull(dialog(settings, "repeat_mode_dialog_settings").dialog)
        }
        // The first activity goes through pause, stop and destroy before the second start, so the
        // views checked below belong to the new start.
        driver.controller.pause().stop().destroy()

        // A new start reads the values back.
        val (_, again) = openSettings()
        assertTrue(again.binding.settingSwipeSwitch.isChecked)
        // The value typed as 2 under seconds comes back as the stored 2000, not as 2.
        assertEquals("2000", again.binding.settingTapInterval.editPicker.editText.text.toString())
        assertEquals("350", again.binding.settingLongInterval.editPicker.editText.text.toString())
    }

    @Test
    fun languageDialogAppliesAndStoresTheChoice() {
        val (driver, settings) = openSettings()
        assertEquals("English", settings.binding.settingLangValue.text.toString())
        settings.binding.settingHelpx.performClick(); idle()
        val fragment = dialog(settings, "LanguageDialogFragment") as app.language.dialog.LanguageDialogFragment
        val adapter = fragment.adapter
        assertEquals(6, adapter.itemCount)
        val row = adapter.createViewHolder(FrameLayout(settings.requireContext()), 0)
        // A view holder of type 0 is bound to position 2, the third of the six entries, and
        // clicked; the asserts expect that entry to be French.
        adapter.bindViewHolder(row, 2)
        row.itemView.performClick(); idle()
        (fragment.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        // After the positive button confirms, the display name is stored under selected_language
        // and the locale tag fr is set on AppCompatDelegate.
        assertEquals("Français", prefs.getString("selected_language", null))
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        driver.controller.pause().stop().destroy()
        assertEquals("Français", openSettings().second.binding.settingLangValue.text.toString())
    }

    @Test
    fun timerDialogStoresEachStopMode() {
        val (_, settings) = openSettings()
        // Opens the timer dialog from the folder row, clicks the row for one stop mode, puts each
        // text into the EditText a picker binding holds as second, then clicks the view held as
        // buttons.second.
        fun start(row: (viewbinding.TimerDialogBinding) -> View, vararg values: Pair<(viewbinding.TimerDialogBinding) -> app.ui.bindings.ButtonsBinding, String>) {
            settings.binding.settingFolder.performClick(); idle()
            val timer = dialog(settings, "repeat_mode_dialog_settings") as app.session.TimerDialogFragment
            val binding = timer.binding
            row(binding).performClick(); idle()
            values.forEach { (field, text) -> (field(binding).second as EditText).setText(text) }
            idle()
            (binding.buttons.second as View).performClick(); idle()
        }
        start({ it.durationRow }, { b: viewbinding.TimerDialogBinding -> b.hoursPicker } to "1", { b: viewbinding.TimerDialogBinding -> b.minutesPicker } to "2", { b: viewbinding.TimerDialogBinding -> b.secondsPicker } to "3")
        assertEquals("STOP_AFTER_DURATION", prefs.getString("repeat_stop_mode", null))
        // 1 h, 2 min and 3 s are stored as 3600 + 120 + 3 = 3723 seconds.
        assertEquals(3723L, prefs.getLong("repeat_stop_duration_seconds", 0))
        start({ it.repeatsRow }, { b: viewbinding.TimerDialogBinding -> b.repeatPicker } to "5")
        assertEquals("STOP_AFTER_REPEATS_COUNT", prefs.getString("repeat_stop_mode", null))
        assertEquals(5, prefs.getInt("repeat_stop_repeat_count", 0))
        start({ it.neverStopRow })
        assertEquals("NEVER_STOP", prefs.getString("repeat_stop_mode", null))
    }

    @Test
    fun themeChoiceIsStoredAndApplied() {
        val (_, settings) = openSettings()
        settings.binding.settingRatex.performClick(); idle()
        val dialog = dialog(settings, "THEME_DIALOG_FRAGMENT").dialog as AlertDialog
        // Clicks the third list item, which the asserts expect to be the dark choice.
        dialog.listView.performItemClick(null, 2, 2)
        // Polls at most 50 times, sleeping 20 ms of real time and idling the looper on each try,
        // so work done off the main looper has real time to finish.
        repeat(50) { if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) { Thread.sleep(20); idle() } }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Reads the stored choice from the theme DataStore through a Hilt entry point; first()
        // takes its current value.
        val store = EntryPoints.get(AppDriver.app(), ApplicationComponent::class.java).themeDataStoreManager()
        assertEquals(theme.ThemeConfig.DARK, runBlocking { store.themeConfig.first() })

        // A new start begins light, as the application sets it, and the main screen applies the
        // stored choice again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        AppDriver.start()
        repeat(50) { if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) { Thread.sleep(20); idle() } }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // The interval boxes stay readable in the dark theme.
        val binding = openSettings().second.binding
        val row = binding.settingTapInterval
        // The theme row names the stored choice.
        assertEquals(row.root.context.getString(R.string.theme_dark), binding.selectedTheme.text.toString())
        // The background color is the default color of the row's GradientDrawable color list; the
        // !! throws if no color is set.
        val background = (row.root.background as GradientDrawable).color!!.defaultColor
        // 4.5 is the WCAG minimum contrast for normal text; ColorUtils.calculateContrast throws if
        // the background is not fully opaque.
        assertTrue("the interval box is readable", ColorUtils.calculateContrast(row.root.findViewById<TextView>(R.id.field_title)!!.currentTextColor, background) >= 4.5)
    }
}
