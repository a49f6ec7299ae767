package app.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.preferences.prefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app-wide settings the settings screen shows: the stored language name.
 */
class SettingsStateHolder(application: Application) : AndroidViewModel(application) {
    val selectedLanguage: Flow<String> =
        MutableStateFlow(application.prefs().getString("selected_language", "English").toString())
}
