package app.scenario2;

import app.model.Scenario;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ScenarioDataSource.createScenario. Only label and result are written here. The
 * actionList, scenario and repository fields are left for createScenario to fill and read.
 */
public final class ScenarioPersistContinuation extends ContinuationImpl {
    public Scenario actionList;
    public int label;
    public Object result;
    public ScenarioEntity scenario;
    public ScenarioDataSource repository;

    public final ScenarioDataSource outerRepository;

    public ScenarioPersistContinuation(ScenarioDataSource repository, ContinuationImpl continuation) {
        super(continuation);
        this.outerRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        // This object is handed back so createScenario resumes from its label. The null argument
        // is passed only on re-entry.
        return this.outerRepository.createScenario(null, this);
    }
}
