package settingsui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.MappingCollector;

/**
 * Continuation for a suspended MappingCollector.emit. On resume it keeps the result and calls emit
 * again with this object and a null value.
 */
public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public FlowContinuation(MappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumed state before re-entering the suspend call
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
