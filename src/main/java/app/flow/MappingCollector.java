package app.flow;

import app.model.Scenario;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of the flows mapped from a state flow (MappedStateFlow, EditionStateFlow): it hands each
 * value on to collector, mapped by kind. Kinds 1 and 3 map an edited scenario (a Scenario,
 * or null) to its actions, an empty list when there is none; the other kinds pass the value as is.
 */
public final class MappingCollector implements FlowCollector {
    public final FlowCollector collector;
    public final int kind;

    public MappingCollector(FlowCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 1:
            case 3:
                return collector.emit(value != null ? ((Scenario) value).actions : CollectionsKt.emptyList(), continuation);
            default:
                return collector.emit(value, continuation);
        }
    }
}
