package app.flow

import android.view.View
import android.widget.ImageButton
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the playing state: the play button shows pause while a run goes on, and the point views
 * are hidden then, so that the gestures reach the apps below them.
 */
class PlayingStateJob(private val overlay: MenuOverlay, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        overlay.viewModel.isPlaying.collect { started ->
            val playing = started as Boolean
            val play = overlay.viewBinding.image as ImageButton
            play.setImageResource(if (playing) com.pelvinor.autoClicker.R.drawable.ic_overlay_pause else com.pelvinor.autoClicker.R.drawable.ic_overlay_play)
            OverlayRefreshJob.setPointsVisible(overlay, if (playing) View.GONE else View.VISIBLE)
        }
    }
}
