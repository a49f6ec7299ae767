package settingsui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import a8.t_2;
import a8.v_2;

import com.pelvinor.autoClicker.modules.settings.SettingFragment;

/**
 * Coroutine body that starts the settings screen's five observers in the scope it receives.
 */
public final class LaunchCollectorLambda extends C6.i implements Function2 {
    public Object capturedScope;
    public final SettingFragment fragment;

    public LaunchCollectorLambda(SettingFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        t_2 coroutineScope = (t_2) scope;
        // Each invocation runs on a fresh copy built by k, so an instance never carries the scope
        // of another launch.
        LaunchCollectorLambda lambda = (LaunchCollectorLambda) k((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        lambda.o(unit);
        return unit;
    }

    @Override
    public final Continuation k(Continuation completion, Object value) {
        LaunchCollectorLambda lambda = new LaunchCollectorLambda(fragment, completion);
        // The scope is kept in a field because o reads it from there rather than taking it as a
        // parameter.
        lambda.capturedScope = value;
        return lambda;
    }

    @Override
    public final Object o(Object result) {
        // A failed result is rethrown before any observer is started.
        ResultKt.throwOnFailure(result);
        t_2 $this$launch = (t_2) capturedScope;
        // Starts one collector coroutine per observed setting
        v_2.l($this$launch, null, null, new FragmentStateObserver(fragment, null), 3);
        v_2.l($this$launch, null, null, new FragmentDelayObserver(fragment, null), 3);
        v_2.l($this$launch, null, null, new FragmentSwipeObserver(fragment, null), 3);
        v_2.l($this$launch, null, null, new FragmentUnitObserver(fragment, null), 3);
        v_2.l($this$launch, null, null, new FragmentDurationObserver(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
