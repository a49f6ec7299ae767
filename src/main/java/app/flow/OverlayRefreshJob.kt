/*
 * Keeps the menu overlay's action markers in step with its view model. invoke collects menuState
 * and hands each list to showPoints, which clears the old views through removePoints and then adds
 * a ClickPointState or SwipeState per action. overlay.actionList holds the list last shown;
 * removePoints resets it to empty. setPointsVisible hides or shows the same views without
 * rebuilding them.
 */
package app.flow

import androidx.lifecycle.lifecycleScope
import app.gesture.ClickPointState
import app.gesture.ClickPointMoveListener
import app.gesture.SwipeState
import app.model.ClickAction
import app.model.SwipeAction
import android.widget.FrameLayout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows each action under edition as its own overlay view: a click point (clickPointViews) or a swipe
 * (swipeViews), numbered in play order. The views are made again when the actions change.
 */
class OverlayRefreshJob(private val overlay: MenuOverlay, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        overlay.viewModel.menuState.collect { actions -> showPoints(overlay, actions as List<*>) }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun showPoints(overlay: MenuOverlay, actions: List<*>) {
            // Lists compare by elements, so an equal list keeps the current views; after
            // removePoints an incoming empty list also stops here.
            if (actions == overlay.actionList) return
            // Old views leave the window manager before new ones are added, so markers never
            // double up.
            removePoints(overlay)
            overlay.actionList = actions
            val context = overlay.context
            val windowManager = overlay.windowManager
            actions.forEachIndexed { index, action ->
                val label = (index + 1).toString()
                // An action that is neither kind gets no view but still uses up its label number.
                when (action) {
                    is ClickAction -> (overlay.clickPointViews as MutableList<Any>).add(
                        ClickPointState(context, windowManager, action, label, {
                            // A tap runs the point's dialog job in the overlay's lifecycle scope,
                            // not in this job's scope.
                            launch(overlay, ClickPointDialogJob(overlay, action, null))
                        }, ClickPointMoveListener { position ->
                            action.point = position
                            // Dragging writes the new position into the action object itself, then
                            // passes that action to the view model.
                            overlay.viewModel.updateAction(action)
                        })
                    )
                    is SwipeAction -> (overlay.swipeViews as MutableList<Any>).add(
                        SwipeState(context, windowManager, action, label, { _, _ -> }, OverlayMenuClickListener(overlay, 2))
                    )
                }
            }
        }

        /** Removes every point view; the overlay shows no action after this. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun removePoints(overlay: MenuOverlay) {
            val windowManager = overlay.windowManager
            // A click point owns one window view; a swipe owns three (start, end and the drawing),
            // and all of them are removed.
            for (state in overlay.clickPointViews) windowManager.removeView((state as ClickPointState).binding.frame as FrameLayout)
            for (state in overlay.swipeViews) {
                val swipe = state as SwipeState
                windowManager.removeView(swipe.fromViewBinding.frame as FrameLayout)
                windowManager.removeView(swipe.toViewBinding.frame as FrameLayout)
                windowManager.removeView(swipe.drawingView)
            }
            overlay.clickPointViews.clear()
            overlay.swipeViews.clear()
            overlay.actionList = emptyList<Any>()
        }

        @JvmStatic
        fun setPointsVisible(overlay: MenuOverlay, visibility: Int) {
            // Only visibility changes; the views stay attached, so showing them again needs no
            // rebuild.
            for (state in overlay.clickPointViews) ((state as ClickPointState).binding.frame as FrameLayout).visibility = visibility
            for (state in overlay.swipeViews) {
                val swipe = state as SwipeState
                swipe.drawingView.visibility = visibility
                (swipe.fromViewBinding.frame as FrameLayout).visibility = visibility
                (swipe.toViewBinding.frame as FrameLayout).visibility = visibility
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun launch(overlay: MenuOverlay, block: Any) {
            // The block runs in the overlay's lifecycleScope and is cancelled with it; the cast
            // needs block to be a suspend CoroutineScope lambda.
            overlay.lifecycleScope.launch(block = block as suspend CoroutineScope.() -> Unit)
        }
    }
}
