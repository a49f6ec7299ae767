package app.flow;

public final class SuspendCallContinuationB
extends kotlin.coroutines.jvm.internal.ContinuationImpl

{

    public Object result;
    public int label;
    public final ScenarioRunner runner;


    public SuspendCallContinuationB(final ScenarioRunner runner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.runner = runner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.runner.emit(null, this);
    }

}
