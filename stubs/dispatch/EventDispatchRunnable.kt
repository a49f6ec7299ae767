// Stands for lifecycle-service's DispatchRunnable, which ServiceLifecycleDispatcher (TaskHolder
// kind 25) posts and the library keeps private: it hands one event to the registry, once.
package dispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

class EventDispatchRunnable(private val registry: LifecycleRegistry, private val event: Lifecycle.Event) : Runnable {
    private var wasExecuted = false

    override fun run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event)
            wasExecuted = true
        }
    }
}
