/*
 * Continuation for a suspendable refreshUpdateValues call on a task holder. The saved collector
 * and source iterator survive a suspension, and o re-enters refreshUpdateValues with this object
 * and the delivered result.
 */
package app.flow2;

import collect.Collector;

import java.util.Iterator;

import app.bridge.TaskHolder;

public final class IteratorContinuation extends C6.c_2 {
    public Collector savedCollector;
    public Iterator sourceIterator;
    public Object lastResult;
    public TaskHolder suspendFunction;
    public J6.c_2 parentContinuation;
    public final TaskHolder iteratorFunction;
    public int labelBits;

    public IteratorContinuation(TaskHolder taskHolder, C6.c_2 continuationImpl) {
        super(continuationImpl);
        iteratorFunction = taskHolder;
    }

    // Resumes the suspended call with the delivered result.
    @Override
    public final Object o(Object i) {
        lastResult = i;
        // The sign bit flags a resumption on top of the stored label.
        labelBits |= Integer.MIN_VALUE;
        return iteratorFunction.refreshUpdateValues(null, null, null, this);
    }
}
