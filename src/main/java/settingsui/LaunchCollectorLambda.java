/*
 * Coroutine body that, once started in a scope, launches five child coroutines in that scope, one
 * for each observer built around the settings fragment. It returns without waiting for any of
 * them. invoke makes a fresh copy through create, which stores the scope, and then runs
 * invokeSuspend on that copy.
 */
package settingsui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import com.pelvinor.autoClicker.modules.settings.SettingFragment;

public final class LaunchCollectorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object capturedScope;
    /**
     * Handed to every copy made by create and to each launched observer.
     */
    public final SettingFragment fragment;

    public LaunchCollectorLambda(SettingFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invocation runs on a fresh copy built by create, so an instance never carries the
        // scope of another launch.
        LaunchCollectorLambda lambda = (LaunchCollectorLambda) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LaunchCollectorLambda lambda = new LaunchCollectorLambda(fragment, completion);
        // The scope is kept in a field because invokeSuspend reads it from there rather than
        // taking it as a parameter.
        lambda.capturedScope = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no observers are launched in
        // that case.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) capturedScope;
        // Starts one collector coroutine per observed setting
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FragmentStateObserver(fragment, null));
        // Each launch returns immediately and adds only an empty context to the scope's own. The
        // observers therefore run concurrently, and all of them are cancelled when the scope is
        // cancelled.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FragmentDelayObserver(fragment, null));
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FragmentSwipeObserver(fragment, null));
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FragmentUnitObserver(fragment, null));
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FragmentDurationObserver(fragment, null));
        // Nothing here suspends, so the body finishes in one pass, while the launched jobs live on
        // for as long as the scope allows.
        return Unit.INSTANCE;
    }
}
