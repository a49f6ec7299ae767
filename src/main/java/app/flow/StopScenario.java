/*
 * Coroutine block that asks the view model's ScenarioEngine to stop; MenuOverlay launches it on a
 * volume-down press while a scenario plays. create makes a new block per run and invoke runs its
 * body at once.
 */
package app.flow;

public final class StopScenario
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object>

{

    public final MainMenuModel viewModel;

    public StopScenario(final MainMenuModel viewModel, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke(Object scope, Object completion) {
        StopScenario block = (StopScenario) this.create(scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new StopScenario(this.viewModel, completion);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // isPlaying is not checked again here, so each launched block calls stop.
        this.viewModel.scenarioEngine.stop();
        return kotlin.Unit.INSTANCE;
    }
}
