package app.scenario2;

public final class ThirdStepContinuation extends C6.c_2 {
    public long scenarioId;
    public ScenarioWithActions scenario;
    public ScenarioRepository repository;
    public Object result;
    public int label;
    public final ScenarioRepository outerRepository;

    public ThirdStepContinuation(ScenarioRepository repository, C6.c_2 continuationImpl) {
        super(continuationImpl);
        this.outerRepository = repository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the top bit of label, so label 1 becomes -2147483647, then re-enters
        // insertScenarioCopy with two nulls and this object.
        this.label |= Integer.MIN_VALUE;
        return this.outerRepository.insertScenarioCopy(null, null, this);
    }
}
