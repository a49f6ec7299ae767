package app.scenario2;

import app.model.ActionListState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ScenarioDataSource.createScenario. Only label and result are written here. The
 * action, scenario and state fields are left for createScenario to fill and read.
 */
public final class ScenarioPersistContinuation extends ContinuationImpl {
    public ActionListState action;
    public int label;
    public Object result;
    public ScenarioEntity scenario;
    public ScenarioDataSource state;

    public final ScenarioDataSource executor;

    public ScenarioPersistContinuation(ScenarioDataSource scenarioDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.executor = scenarioDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        // This object is handed back so createScenario resumes from its label. The null argument
        // is passed only on re-entry.
        return this.executor.createScenario(null, this);
    }
}
