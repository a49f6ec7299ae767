package throttle

import app.flow.ThrottledFlow
import kotlinx.coroutines.flow.Flow

/** The point being edited once there is one, as the swipe editor's view model names it (a ThrottledFlow). */
class Throttler(upstream: Flow<*>, kind: Int) : ThrottledFlow(upstream, kind)
