package app.progress

/** What the backup dialog shows: visibilities of its parts, its buttons' states and its texts. */
data class ProgressUiState(
    val buttonVisibility: Int,
    val progressVisibility: Int,
    val messageVisibility: Int,
    val infoVisibility: Int,
    val iconVisibility: Int,
    val positiveEnabled: Boolean,
    val negativeEnabled: Boolean,
    val message: String? = null,
    val buttonText: String? = null,
    val iconRes: Int = 0,
    val iconColor: Int = 0
)
