package app.theme.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import theme.ThemeConfig

/**
 * The dark-theme choice kept in the "Material_Theme" DataStore: 0 follows the system, 1 is light,
 * 2 is dark (ThemePreferenceUpdater writes it).
 */
interface ThemeStore {
    fun getDatastore(): DataStore<Preferences>

    /** The stored choice; nothing stored follows the system. */
    val themeConfig: Flow<ThemeConfig>
        get() = getDatastore().data.map { ThemeConfig.entries[it[ThemeDataStoreManager.darkThemeKey] as Int? ?: 0] }

    suspend fun setThemeConfig(themeConfig: ThemeConfig) {
        getDatastore().edit(ThemePreferenceUpdater(themeConfig, null) as suspend (MutablePreferences) -> Unit)
    }
}
