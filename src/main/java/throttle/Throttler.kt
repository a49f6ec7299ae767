package throttle

import app.flow.NonNullFlow
import kotlinx.coroutines.flow.Flow

/** The point being edited once there is one, as the swipe editor's view model names it (a NonNullFlow). */
class Throttler(upstream: Flow<*>, kind: Int) : NonNullFlow(upstream, kind)
