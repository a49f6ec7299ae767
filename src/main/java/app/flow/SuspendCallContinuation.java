/*
 * Continuation that stores a resumed result and re-enters MappingCollector.d with itself as the
 * continuation.
 */
package app.flow;

public final class SuspendCallContinuation
extends C6.c_2

{

    public Object result;
    public int label;
    public final MappingCollector runner;


    public SuspendCallContinuation(final MappingCollector runner, A6.d_2 completion) {
        super(completion);
        this.runner = runner;
    }


    @Override
    public final Object o(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering the runner.
        this.label |= Integer.MIN_VALUE;
        return this.runner.d(null, this);
    }

}
