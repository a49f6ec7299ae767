package gesture

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.graphics.Path
import app.model.Action
import app.model.Scenario
import app.model.ClickAction
import app.model.SwipeAction
import com.pelvinor.autoClicker.AutoClickerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.random.Random
import storage.AppPreferences

/**
 * Plays a scenario's actions as gestures through the accessibility service. scope is open while the
 * service shows a scenario and null otherwise; playing is true while a run goes on.
 */
class ScenarioEngine {
    @JvmField
    val playing = MutableStateFlow(false)

    @JvmField
    var scope: CoroutineScope? = null

    /** Opens the scope runs are played in. */
    fun open() {
        if (scope == null) scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    /** Stops the run going on, if any. */
    fun stop() {
        scope?.coroutineContext?.cancelChildren()
    }

    /** Stops the run and closes the scope. */
    fun close() {
        scope?.cancel()
        scope = null
    }

    /**
     * Plays the actions in order, each its own repeat count of times with its interval after each
     * gesture, then the whole list again as the scenario says: repeatCount times, or without end
     * when isRepeatInfinite, within maxDuration seconds unless isDurationInfinite.
     */
    suspend fun play(scenario: Scenario) {
        val service = AutoClickerService.instance ?: return
        val actions = scenario.actions.filterIsInstance<Action>()
        if (actions.isEmpty()) return
        val randomize = scenario.randomize || AppPreferences.getPreferences(service).getBoolean("pref_randomization", false)
        setStarted(true)
        try {
            withTimeoutOrNull(if (scenario.isDurationInfinite) Long.MAX_VALUE else scenario.maxDuration * 1000L) {
                var run = 0
                while (scenario.isRepeatInfinite || run < scenario.repeatCount) {
                    for (action in actions) {
                        var times = 0
                        while (action.isRepeatInfinite || times < maxOf(action.repeatCount, 1)) {
                            service.perform(gestureOf(action, randomize))
                            delay(action.repeatDelay)
                            times++
                        }
                    }
                    run++
                }
            }
        } finally {
            setStarted(false)
        }
    }

    private fun setStarted(started: Boolean) {
        playing.value = started
        AutoClickerService.IS_SCENARIO_STARTED = started
        AutoClickerService.IS_SCENARIO_STARTED_FLOW.value = started
    }

    /** A click is a tap held for its press duration; a swipe a stroke over its swipe duration. */
    private fun gestureOf(action: Action, randomize: Boolean): GestureDescription {
        val offset = if (randomize) RANDOM_OFFSET else 0
        fun jitter() = if (offset == 0) 0f else Random.nextInt(-offset, offset + 1).toFloat()
        val path = Path()
        val duration = when (action) {
            is ClickAction -> {
                path.moveTo(action.point.x + jitter(), action.point.y + jitter())
                action.pressDuration
            }
            else -> {
                val swipe = action as SwipeAction
                path.moveTo(swipe.point.x + jitter(), swipe.point.y + jitter())
                path.lineTo(swipe.endPoint.x + jitter(), swipe.endPoint.y + jitter())
                swipe.swipeDuration
            }
        }
        return GestureDescription.Builder()
            .addStroke(GestureDescription.StrokeDescription(path, 0, maxOf(duration, 1L)))
            .build()
    }

    /** Dispatches the gesture and waits until the system has played or cancelled it. */
    private suspend fun AccessibilityService.perform(gesture: GestureDescription) =
        suspendCancellableCoroutine { continuation ->
            val callback = object : AccessibilityService.GestureResultCallback() {
                override fun onCompleted(gestureDescription: GestureDescription?) {
                    if (continuation.isActive) continuation.resume(true)
                }

                override fun onCancelled(gestureDescription: GestureDescription?) {
                    if (continuation.isActive) continuation.resume(false)
                }
            }
            if (!dispatchGesture(gesture, callback, null)) continuation.resume(false)
        }

    private companion object {
        /** The largest move, in pixels, of a randomized point. */
        const val RANDOM_OFFSET = 5
    }
}
