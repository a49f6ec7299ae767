/*
 * Keeps the state of a suspended ScenarioDataSource.saveScenario call in scenarioId, repository,
 * settings, result and label; invokeSuspend saves the resumed value in result, sets label's sign
 * bit and calls saveScenario again with null and itself.
 */
package app.scenario2;

import app.model.Scenario;

public final class SaveScenarioContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long scenarioId;
    public ScenarioDataSource repository;
    public Scenario settings;
    public Object result;
    public int label;
    public final ScenarioDataSource outerRepository;

    public SaveScenarioContinuation(ScenarioDataSource repository, kotlin.coroutines.Continuation continuationImpl) {
        super(continuationImpl);
        this.outerRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outerRepository.saveScenario(null, this);
    }
}
