package app.language.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.progress.StateCollector
import com.pelvinor.autoClicker.modules.language.presentation.inAppLanguage.ui.LanguageActivity

/**
 * Collects the activity's view model state while the activity is at least started.
 */
internal suspend fun languageLifecycleLauncher(activity: LanguageActivity) {
    // Suspends until the activity is destroyed: collection is cancelled when it drops below
    // started and restarts on each start.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.viewModel.uiState.collect(StateCollector(activity, 5))
    }
}
