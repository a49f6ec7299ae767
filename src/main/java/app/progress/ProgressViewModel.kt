/*
 * Holds the repository and display config that runBackup reads, plus the uiState flow that the
 * progress dialog renders. updateUi turns each ProgressState into a complete ProgressUiState and
 * overwrites the flow's value. Fields not passed to the constructor take ProgressUiState's own
 * defaults. createDefaultUiState builds the state shown before a run starts, and the same state is
 * used when the ProgressState is null.
 */
package app.progress

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModel
import app.media.scan.BackupRepository
import app.media.scan.ProgressState
import com.pelvinor.autoClicker.R
import display.DisplayConfigManager
import kotlinx.coroutines.flow.MutableStateFlow

class ProgressViewModel(
    val repository: BackupRepository,
    val displayConfigManager: DisplayConfigManager
) : ViewModel() {

    /**
     * Null means no state has been seeded yet. The fragment fills it with compareAndSet(null, ...)
     * only while it is null, so a state published by updateUi survives fragment recreation.
     */
    val uiState: MutableStateFlow<ProgressUiState?> = MutableStateFlow(null)

    companion object {
        /**
         * Maps a ProgressState to a ProgressUiState and publishes it. isImport picks the import
         * strings over the export ones in every branch.
         */
        fun updateUi(
            viewModel: ProgressViewModel,
            context: Context,
            state: ProgressState?,
            isImport: Boolean
        ) {
            val newState = when (state) {
                // buttonText is not passed here, so the file button's text falls back to the
                // ProgressUiState default, and the button is hidden anyway.
                ProgressState.Failed -> {
                    val message = if (isImport) {
                        context.getString(R.string.backup_import_failed)
                    } else {
                        context.getString(R.string.backup_export_failed)
                    }
                    // Failed is terminal-looking: no spinner, only the negative button is
                    // enabled, and the icon is tinted red.
                    ProgressUiState(
                        buttonVisibility = View.GONE,
                        progressVisibility = View.GONE,
                        messageVisibility = View.VISIBLE,
                        infoVisibility = View.GONE,
                        iconVisibility = View.VISIBLE,
                        positiveEnabled = false,
                        negativeEnabled = true,
                        message = message,
                        iconRes = R.drawable.ic_backup_error,
                        iconColor = Color.RED
                    )
                }
                is ProgressState.Running -> {
                    val message = if (isImport) {
                        // A null count is shown as 0. The export string receives an extra
                        // trailing 0 argument.
                        context.getString(R.string.backup_import_running, state.count ?: 0)
                    } else {
                        context.getString(R.string.backup_export_running, state.count ?: 0, 0)
                    }
                    ProgressUiState(
                        buttonVisibility = View.GONE,
                        progressVisibility = View.VISIBLE,
                        messageVisibility = View.VISIBLE,
                        infoVisibility = View.GONE,
                        iconVisibility = View.GONE,
                        positiveEnabled = false,
                        negativeEnabled = false,
                        message = message
                    )
                }
                // Uses the same layout as Running, but the preparing message is the same for
                // import and export.
                ProgressState.Started -> {
                    val message = context.getString(R.string.backup_preparing)
                    ProgressUiState(
                        buttonVisibility = View.GONE,
                        progressVisibility = View.VISIBLE,
                        messageVisibility = View.VISIBLE,
                        infoVisibility = View.GONE,
                        iconVisibility = View.GONE,
                        positiveEnabled = false,
                        negativeEnabled = false,
                        message = message
                    )
                }
                is ProgressState.Finished -> {
                    // Worked cases: an export shows export_done with the done icon in green,
                    // unless it has failures. An import with total 0 and done 7 shows
                    // import_done(7) in green. An import with done 3 and total 5 shows
                    // import_partial(3, 5) with the warning icon in yellow. Any nonzero total
                    // takes that partial branch, even when done equals total.
                    val message: String
                    // Starts at the default icon. It is switched when a total is known, or when
                    // the state has failures.
                    var iconRes = R.drawable.ic_backup_done

                    if (!isImport) {
                        message = context.getString(R.string.backup_export_done)
                    } else if (state.total == 0) {
                        message = context.getString(R.string.backup_import_done, state.done)
                    } else {
                        message = context.getString(
                            R.string.backup_import_partial,
                            state.done,
                            state.total
                        )
                        iconRes = R.drawable.ic_backup_warning
                    }
                    val infoVisibility: Int
                    // Failures override the icon chosen above and reveal the info layout, whatever
                    // branch set the message.
                    if (state.hasFailures) {
                        iconRes = R.drawable.ic_backup_warning
                        infoVisibility = View.VISIBLE
                    } else {
                        infoVisibility = View.GONE
                    }
                    // The tint is derived only from the final icon: yellow for the warning icon,
                    // green otherwise.
                    val color = if (iconRes == R.drawable.ic_backup_warning) {
                        Color.YELLOW
                    } else {
                        Color.GREEN
                    }
                    ProgressUiState(
                        buttonVisibility = View.GONE,
                        progressVisibility = View.GONE,
                        messageVisibility = View.VISIBLE,
                        infoVisibility = infoVisibility,
                        iconVisibility = View.VISIBLE,
                        positiveEnabled = true,
                        negativeEnabled = false,
                        message = message,
                        iconRes = iconRes,
                        iconColor = color
                    )
                }
                // A null ProgressState resets the dialog to its pre-run appearance.
                null -> createDefaultUiState(context, isImport)
            }
            viewModel.uiState.value = newState
        }

        // The pre-run state shows the file button with the import or export label and the matching
        // icon. Only the negative button is enabled, and there is no spinner or message.
        fun createDefaultUiState(context: Context, isImport: Boolean): ProgressUiState {
            return ProgressUiState(
                buttonVisibility = View.VISIBLE,
                progressVisibility = View.GONE,
                messageVisibility = View.GONE,
                infoVisibility = View.GONE,
                iconVisibility = View.VISIBLE,
                positiveEnabled = false,
                negativeEnabled = true,
                buttonText = if (isImport) {
                    context.getString(R.string.backup_import_button)
                } else {
                    context.getString(R.string.backup_export_button)
                },
                iconRes = if (isImport) {
                    R.drawable.ic_backup_import
                } else {
                    R.drawable.ic_backup_export
                }
            )
        }
    }
}
