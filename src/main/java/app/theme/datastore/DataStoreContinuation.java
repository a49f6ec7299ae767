package app.theme.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.ScenarioRunner;

/**
 * Carries the result and label of a suspended ScenarioRunner.emit call across resumption.
 */
public final class DataStoreContinuation extends ContinuationImpl {
    public int label;
    public Object lastResult;
    public final ScenarioRunner repository;

    public DataStoreContinuation(ScenarioRunner scenarioRunner, Continuation continuation) {
        super(continuation);
        this.repository = scenarioRunner;
    }

    public final Object o(Object obj) {
        this.lastResult = obj;
        // Marks the continuation as resumed before re-entering emit.
        this.label |= 1 << 31;
        // The value argument is null; the call state travels in this continuation.
        Object objEmit = this.repository.emit(null, this);
        return objEmit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        return o(obj);
    }
}
