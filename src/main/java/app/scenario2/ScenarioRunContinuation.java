package app.scenario2;

import app.flow.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for MappingCollector.emit. The label keeps the resume point and result keeps the
 * value delivered on resumption.
 */
public final class ScenarioRunContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final MappingCollector collector;

    public ScenarioRunContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        // This object is passed back so emit can continue from the stored label and result. The
        // first argument is null on re-entry.
        return this.collector.emit(null, this);
    }
}
