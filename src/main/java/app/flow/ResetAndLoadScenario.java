/*
 * Coroutine block that MenuOverlay.onCreate launches on the IO dispatcher. create copies the view
 * model and scenario into a new block for each run, invoke builds one and runs its body at once,
 * and invokeSuspend writes the repository state without suspending.
 */
package app.flow;

import app.ids.IdCounter;
import app.ids.Identifier;
import app.model.Scenario;
import app.sync.EditionRepository;

import app.util.ValuePair;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Puts the scenario under edition and resets the id counter to the scenario's id.
 */

public final class ResetAndLoadScenario
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object>

{

    public final MainMenuModel viewModel;
    public final Scenario scenario;

    public ResetAndLoadScenario(final MainMenuModel viewModel, final Scenario scenario, final kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the receiver-and-continuation shape that launch expects of a block.
        super(2, completion);
        this.viewModel = viewModel;
        this.scenario = scenario;
    }


    @Override
    public final Object invoke(Object scope, Object completion) {
        ResetAndLoadScenario block = (ResetAndLoadScenario) this.create(scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body finishes in one step, so invoke returns Unit and never a suspension marker.
        block.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ResetAndLoadScenario(this.viewModel, this.scenario, completion);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure, before any state is changed.
        kotlin.ResultKt.throwOnFailure(result);
        EditionRepository repository = this.viewModel.editionRepository;
        Scenario scenario = this.scenario;
        MutableStateFlow editedScenario = repository.editedScenario;
        editedScenario.setValue(scenario);
        // The tracker's first part restarts at zero and its second holds this scenario's id;
        // MenuButtonAction kind 1 and MenuOverlay.onDetach set that slot back to null.
        ValuePair ids = repository.idTracker;
        Identifier id = scenario.id;
        ((IdCounter) ids.first).count = 0L;
        ids.second = id;
        return kotlin.Unit.INSTANCE;
    }
}
