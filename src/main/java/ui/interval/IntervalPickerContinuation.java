/*
 * Resumes a suspended IntervalCollector.emit by storing the result and calling emit again with
 * itself.
 */
package ui.interval;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntervalPickerContinuation extends ContinuationImpl {
    public Object result;
    public final IntervalCollector flow;
    public int label;

    public IntervalPickerContinuation(IntervalCollector intervalCollector, Continuation continuation) {
        super(continuation);
        this.flow = intervalCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, so emit continues with this continuation
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
