package themedialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.di.ApplicationComponent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelvinor.autoClicker.R
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import theme.ThemeConfig

/**
 * The theme choice of the settings screen: follow the system, light or dark. The choice is stored
 * in the "Material_Theme" DataStore, then applied as the app's night mode.
 */
class ThemeDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val themeStore = EntryPoints.get(requireContext().applicationContext, ApplicationComponent::class.java).themeDataStoreManager()
        val names = arrayOf(getString(R.string.theme_system), getString(R.string.theme_light), getString(R.string.theme_dark))
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.settings_theme)
            .setItems(names) { _, which ->
                val themeConfig = ThemeConfig.entries[which]
                // The activity's scope, since the dialog closes as soon as the choice is made.
                requireActivity().lifecycleScope.launch {
                    themeStore.setThemeConfig(themeConfig)
                    AppCompatDelegate.setDefaultNightMode(themeConfig.nightMode())
                }
            }
            .create()
    }
}
