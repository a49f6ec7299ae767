/*
 * Keeps the state of a suspended ScenarioDataSource.copyScenario call in newName, repository,
 * result and label; invokeSuspend saves the resumed value in result, sets label's sign bit and
 * calls copyScenario again with 0L, null and itself.
 */
package app.scenario2;

public final class CopyScenarioContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String newName;
    public ScenarioDataSource repository;
    public Object result;
    public int label;
    public final ScenarioDataSource outerRepository;

    public CopyScenarioContinuation(ScenarioDataSource repository, kotlin.coroutines.Continuation continuationImpl) {
        super(continuationImpl);
        this.outerRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outerRepository.copyScenario(0L, null, this);
    }
}
