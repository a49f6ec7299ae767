package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument suspend block written with the short names of its first form: invoke runs h
 * (build a fresh block for the completion and start it) and invokeSuspend runs o (the body).
 */
public abstract class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {

    protected SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object h(Object scope, Object completion);

    public abstract Object o(Object result);

    @Override
    public final Object invoke(Object scope, Object completion) {
        return h(scope, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return o(result);
    }
}
