package app.progress

import android.content.Context
import app.media.scan.ProgressState
import kotlinx.coroutines.flow.FlowCollector

/** Shows each state of a backup run in the dialog: kind 0 for an import, 1 for an export. */
class UiUpdateCollector(val viewModel: ProgressViewModel, val context: Context, val kind: Int) : FlowCollector<ProgressState> {
    override suspend fun emit(value: ProgressState) {
        ProgressViewModel.updateUi(viewModel, context, value, kind == 0)
    }
}
