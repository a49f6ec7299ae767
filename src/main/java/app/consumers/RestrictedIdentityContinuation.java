/*
 * A restricted coroutine continuation whose invokeSuspend rethrows a failed result and otherwise
 * returns the resumed value as it is.
 */
package app.consumers;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * Continuation that hands its result back unchanged, rethrowing a failure.
 */
public final class RestrictedIdentityContinuation extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure raises the exception held by a failed Result, so only a success value
        // reaches the return.
        ResultKt.throwOnFailure(result);
        return result;
    }

    public RestrictedIdentityContinuation(Continuation<Object> continuation) {
        super(continuation);
    }
}
