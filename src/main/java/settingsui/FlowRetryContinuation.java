package settingsui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.MappingCollector;

/**
 * Continuation for a suspended MappingCollector.emit. On resume it stores the result and calls emit
 * again, passing this object and a null value.
 */
public final class FlowRetryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector flow;

    public FlowRetryContinuation(MappingCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumed state before re-entering the suspend call
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
