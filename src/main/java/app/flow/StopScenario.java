package app.flow;

public final class StopScenario
extends C6.i
implements J6.c_2

{

    public final MainMenuModel viewModel;

    public StopScenario(final MainMenuModel viewModel, final A6.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }


    @Override
    public final Object h(Object scope, Object completion) {
        StopScenario block = (StopScenario) this.k((A6.d_2) completion, scope);
        w6.x_2 unit = w6.x_2.a;
        block.o(unit);
        return unit;
    }


    @Override
    public final A6.d_2 k(A6.d_2 completion, Object value) {
        return new StopScenario(this.viewModel, completion);
    }


    /**
     * Runs no check of its own; the volume-down handler only launches it after isPlaying was true.
     */
    @Override
    public final Object o(Object result) {
        w6.a_2.d(result);
        this.viewModel.scenarioEngine.stop();
        return w6.x_2.a;
    }

}
