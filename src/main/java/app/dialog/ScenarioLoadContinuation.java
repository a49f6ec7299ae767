/*
 * Resumption point for a MappingCollector.emit call: it records the result, sets the sign bit of
 * its label and re-enters emit, passing itself as the continuation.
 */
package app.dialog;

import app.flow.MappingCollector;

import continuation.Continuation;

import intrinsics.ContinuationImpl;

public final class ScenarioLoadContinuation extends ContinuationImpl {
    public int label;
    public final MappingCollector owner;
    public Object result;

    public ScenarioLoadContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
