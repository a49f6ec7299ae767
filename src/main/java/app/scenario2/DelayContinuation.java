package app.scenario2;

import app.bridge.TaskHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ScenarioDataSource.replaceActions. Only label and result are written here. The
 * duration and state fields are left for replaceActions.
 */
public final class DelayContinuation extends ContinuationImpl {
    public TaskHolder duration;
    public int label;
    public Object result;
    public ScenarioDataSource state;

    public final ScenarioDataSource executor;

    public DelayContinuation(ScenarioDataSource scenarioDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.executor = scenarioDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        // This object is handed back so replaceActions resumes from its label rather than using
        // the 0L and null arguments.
        return this.executor.replaceActions(0L, null, this);
    }
}
