package app.theme.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.MappingCollector;

/**
 * Carries the result and label of a suspended MappingCollector.emit call across resumption.
 */
public final class DataStoreContinuation extends ContinuationImpl {
    public int label;
    public Object lastResult;
    public final MappingCollector collector;

    public DataStoreContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Marks the continuation as resumed before re-entering emit.
        this.label |= 1 << 31;
        // The value argument is null; the call state travels in this continuation.
        return this.collector.emit(null, this);
    }
}
