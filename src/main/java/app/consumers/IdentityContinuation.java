package app.consumers;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Implementation of [ContinuationImpl] that hands its result back unchanged, rethrowing a failure.
 */
public final class IdentityContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        // Throws the carried exception on failure, otherwise returns the value untouched.
        ResultKt.throwOnFailure(result);
        return result;
    }

    /**
     * Takes an explicit coroutine context, unlike RestrictedIdentityContinuation, which uses the restricted base
     * class.
     */
    public IdentityContinuation(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
