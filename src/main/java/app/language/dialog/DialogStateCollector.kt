package app.language.dialog

import app.progress.StateCollector

/**
 * Collects the dialog's view model state.
 */
internal suspend fun dialogStateCollector(fragment: LanguageDialogFragment) {
    // Suspends while the flow emits, so the caller must bound it by lifecycle.
    fragment.viewModel.uiState.collect(StateCollector(fragment, 6))
}
