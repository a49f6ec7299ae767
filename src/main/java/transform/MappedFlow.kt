package transform

import app.model.Scenario
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The edited scenario (kind 25) as the name of its edition, "" while there is none. */
class MappedFlow(private val upstream: Flow<*>, @JvmField val kind: Int) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { collector.emit((it as Scenario?)?.name ?: "") }
    }
}
