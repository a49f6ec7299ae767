package app.scenario2;

import app.bridge.TaskHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ScenarioDataSource.replaceActions. Only label and result are written here. The
 * updater and repository fields are left for replaceActions.
 */
public final class ReplaceActionsContinuation extends ContinuationImpl {
    public TaskHolder updater;
    public int label;
    public Object result;
    public ScenarioDataSource repository;

    public final ScenarioDataSource outerRepository;

    public ReplaceActionsContinuation(ScenarioDataSource repository, ContinuationImpl continuation) {
        super(continuation);
        this.outerRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        // This object is handed back so replaceActions resumes from its label rather than using
        // the 0L and null arguments.
        return this.outerRepository.replaceActions(0L, null, this);
    }
}
