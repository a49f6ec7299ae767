package app.theme.datastore;

import A6.d_2;
import C6.c_2;

import app.flow.ScenarioRunner;

/**
 * Carries the result and label of a suspended ScenarioRunner.emit call across resumption.
 */
public final class DataStoreContinuation extends c_2 {
    public int label;
    public Object lastResult;
    public final ScenarioRunner repository;

    public DataStoreContinuation(ScenarioRunner scenarioRunner, d_2 continuation) {
        super(continuation);
        this.repository = scenarioRunner;
    }

    @Override
    public final Object o(Object obj) {
        this.lastResult = obj;
        // Marks the continuation as resumed before re-entering emit.
        this.label |= 1 << 31;
        // The value argument is null; the call state travels in this continuation.
        Object objEmit = this.repository.emit(null, this);
        return objEmit;
    }
}
