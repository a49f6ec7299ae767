/*
 * Keeps the state of a suspended ScenarioDataSource.insertScenarioCopy call in scenarioId,
 * scenario, repository, result and label; invokeSuspend saves the resumed value in result, sets
 * label's sign bit and calls insertScenarioCopy again with null, null and itself.
 */
package app.scenario2;

public final class InsertScenarioCopyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long scenarioId;
    public ScenarioWithActions scenario;
    public ScenarioDataSource repository;
    public Object result;
    public int label;
    public final ScenarioDataSource outerRepository;

    public InsertScenarioCopyContinuation(ScenarioDataSource repository, kotlin.coroutines.Continuation continuationImpl) {
        super(continuationImpl);
        this.outerRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outerRepository.insertScenarioCopy(null, null, this);
    }
}
