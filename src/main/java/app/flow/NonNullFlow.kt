package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The values of a state flow of the point editors without its empty state: a flow of the point
 * being edited once there is one. kind tells the editors' flows apart.
 */
open class NonNullFlow(private val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect { if (it != null) collector.emit(it) }
    }
}
