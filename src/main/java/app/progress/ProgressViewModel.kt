package app.progress

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.ViewModel
import app.media.scan.MediaScanRepository
import app.media.scan.ProgressState
import display.DisplayConfigManager
import kotlinx.coroutines.flow.MutableStateFlow

class ProgressViewModel(
    val repository: MediaScanRepository,
    val displayConfigManager: DisplayConfigManager
) : ViewModel() {

    val uiState: MutableStateFlow<UiState?> = MutableStateFlow(null)
    /**
     * The same object as uiState, not a read-only view. A write through either name is seen by
     * both.
     */
    val uiStateFlow: MutableStateFlow<UiState?> = uiState

    companion object {
        /**
         * Maps a ProgressState to a UiState and publishes it. shouldUpdate picks the alternative
         * string set in every branch.
         */
        fun updateUi(
            viewModel: ProgressViewModel,
            context: Context,
            state: ProgressState?,
            shouldUpdate: Boolean
        ) {
            val newState = when (state) {
                ProgressState.Stopped -> {
                    val message = if (shouldUpdate) {
                        context.getString(2132017415)
                    } else {
                        context.getString(2132017409)
                    }
                    // Stopped is terminal-looking: no spinner, only the negative button is
                    // enabled, and the icon is tinted red.
                    UiState(
                        buttonVisibility = 8,
                        progressVisibility = 8,
                        messageVisibility = 0,
                        infoVisibility = 8,
                        iconVisibility = 0,
                        positiveEnabled = false,
                        negativeEnabled = true,
                        message = message,
                        iconRes = 2131230966,
                        iconColor = Color.RED
                    )
                }
                is ProgressState.Failed -> {
                    val message = if (shouldUpdate) {
                        // A null count is shown as 0. The non-update string receives an extra
                        // trailing 0 argument.
                        context.getString(2132017416, state.count ?: 0)
                    } else {
                        context.getString(2132017410, state.count ?: 0, 0)
                    }
                    UiState(
                        buttonVisibility = 8,
                        progressVisibility = 0,
                        messageVisibility = 0,
                        infoVisibility = 8,
                        iconVisibility = 8,
                        positiveEnabled = false,
                        negativeEnabled = false,
                        message = message
                    )
                }
                ProgressState.Idle -> {
                    val message = context.getString(2132017417)
                    UiState(
                        buttonVisibility = 8,
                        progressVisibility = 0,
                        messageVisibility = 0,
                        infoVisibility = 8,
                        iconVisibility = 8,
                        positiveEnabled = false,
                        negativeEnabled = false,
                        message = message
                    )
                }
                is ProgressState.Progress -> {
                    val message: String
                    // Starts at the default icon. It is switched when a total is known, or when
                    // the state is cancellable.
                    var actionResId = 2131230969

                    if (!shouldUpdate) {
                        message = context.getString(2132017408)
                    } else if (state.total == 0) {
                        message = context.getString(2132017413, state.done)
                    } else {
                        message = context.getString(
                            2132017414,
                            state.done,
                            state.total
                        )
                        actionResId = 2131230964
                    }
                    val visibility: Int
                    if (state.cancellable) {
                        actionResId = 2131230964
                        visibility = 0
                    } else {
                        visibility = 8
                    }
                    // Each of the two possible icons carries its own fixed tint.
                    val color = if (actionResId == 2131230964) {
                        -256
                    } else {
                        -16711936
                    }
                    // The only state that enables the positive button.
                    UiState(
                        buttonVisibility = 8,
                        progressVisibility = 8,
                        messageVisibility = 0,
                        infoVisibility = visibility,
                        iconVisibility = 0,
                        positiveEnabled = true,
                        negativeEnabled = false,
                        message = message,
                        iconRes = actionResId,
                        iconColor = color
                    )
                }
                // A null state falls back to the same default the dialog starts with.
                null -> createDefaultUiState(context, shouldUpdate)
            }
            // StateFlow conflates, so a slow collector sees only the latest state.
            viewModel.uiState.value = newState
        }

        /**
         * Starting state: the action button is visible, the message is hidden, and only the
         * negative button is enabled.
         */
        fun createDefaultUiState(context: Context, shouldUpdate: Boolean): UiState {
            return UiState(
                buttonVisibility = 0,
                progressVisibility = 8,
                messageVisibility = 8,
                infoVisibility = 8,
                iconVisibility = 0,
                positiveEnabled = false,
                negativeEnabled = true,
                buttonText = if (shouldUpdate) {
                    context.getString(2132017361)
                } else {
                    context.getString(2132017360)
                },
                iconRes = if (shouldUpdate) {
                    2131230967
                } else {
                    2131230968
                }
            )
        }
    }
}
