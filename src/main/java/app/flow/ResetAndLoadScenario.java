package app.flow;

import app.ids.IdCounter;
import app.ids.Identifier;
import app.model.ActionListState;
import app.sync.QueueDrainer;

import com.google.android.gms.internal.measurement.J1_2;

import d8.c0_2;

/**
 * Puts the scenario under edition and resets the id counter to the scenario's id.
 */

public final class ResetAndLoadScenario
extends C6.i
implements J6.c_2

{

    public final MainMenuModel viewModel;
    public final ActionListState scenario;

    public ResetAndLoadScenario(final MainMenuModel viewModel, final ActionListState scenario, final A6.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.scenario = scenario;
    }


    @Override
    public final Object h(Object scope, Object completion) {
        // A fresh block is built for the given completion and runs at once; the result is always
        // unit.
        ResetAndLoadScenario block = (ResetAndLoadScenario) this.k((A6.d_2) completion, scope);
        w6.x_2 unit = w6.x_2.a;
        block.o(unit);
        return unit;
    }


    @Override
    public final A6.d_2 k(A6.d_2 completion, Object value) {
        return new ResetAndLoadScenario(this.viewModel, this.scenario, completion);
    }


    @Override
    public final Object o(Object result) {
        w6.a_2.d(result);
        QueueDrainer repository = this.viewModel.editionRepository;
        ActionListState scenario = this.scenario;
        c0_2 editedScenario = repository.editedScenario;
        editedScenario.i(null, scenario);
        J1_2 ids = repository.idTracker;
        Identifier id = scenario.id;
        ((IdCounter) ids.x_3).count = 0L;
        ids.y = id;
        return w6.x_2.a;
    }

}
