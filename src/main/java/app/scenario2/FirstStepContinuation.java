package app.scenario2;

import domain.ActionListState;

public final class FirstStepContinuation extends C6.c_2 {
    public long scenarioId;
    public ScenarioRepository repository;
    public ActionListState settings;
    public Object result;
    public int label;
    public final ScenarioRepository outerRepository;

    public FirstStepContinuation(ScenarioRepository repository, C6.c_2 continuationImpl) {
        super(continuationImpl);
        this.outerRepository = repository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering saveScenario with a null argument and this
        // object. For example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.outerRepository.saveScenario(null, this);
    }
}
