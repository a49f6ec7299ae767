package app.flow2;

import records.DatabaseItem;

import java.util.Iterator;

import app.bridge.TaskHolder;

/**
 * Continuation used when refreshUpdateValues suspends; the saved collector and iterator persist
 * across each suspension.
 */
public final class IteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DatabaseItem savedCollector;
    public Iterator sourceIterator;
    public Object lastResult;
    public TaskHolder suspendFunction;
    public kotlin.jvm.functions.Function2 parentContinuation;
    public final TaskHolder iteratorFunction;
    public int labelBits;

    public IteratorContinuation(TaskHolder taskHolder, kotlin.coroutines.Continuation continuationImpl) {
        super(continuationImpl);
        iteratorFunction = taskHolder;
    }

    // Resumes the suspended call with the delivered result.
    @Override
    public final Object invokeSuspend(Object i) {
        lastResult = i;
        // Only the sign bit is added; the remaining label bits survive.
        labelBits |= Integer.MIN_VALUE;
        return iteratorFunction.refreshUpdateValues(null, null, null, this);
    }
}
