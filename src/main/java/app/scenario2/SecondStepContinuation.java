package app.scenario2;

public final class SecondStepContinuation extends C6.c_2 {
    public String modeName;
    public ScenarioRepository repository;
    public Object result;
    public int label;
    public final ScenarioRepository outerRepository;

    public SecondStepContinuation(ScenarioRepository repository, C6.c_2 continuationImpl) {
        super(continuationImpl);
        this.outerRepository = repository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the top bit of label, so label 2 becomes -2147483646, then re-enters copyScenario
        // with 0L, null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.outerRepository.copyScenario(0L, null, this);
    }
}
