package app.flow;

public final class SuspendCallContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl

{

    public Object result;
    public int label;
    public final ScenarioRunner runner;


    public SuspendCallContinuation(final ScenarioRunner runner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.runner = runner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells runner.d that this call is being resumed, not started again.
        this.label |= Integer.MIN_VALUE;
        return this.runner.emit(null, this);
    }

}
