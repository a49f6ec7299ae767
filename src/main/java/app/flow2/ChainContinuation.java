/*
 * Continuation for a suspendable executeUpdate call on a task holder. Its public fields carry
 * values across a suspension, and o feeds a delivered result back into executeUpdate with this
 * object.
 */
package app.flow2;

import java.util.LinkedHashMap;

import app.bridge.TaskHolder;

public final class ChainContinuation extends C6.c_2 {
    public Object savedState;
    public Object savedValue;
    public LinkedHashMap savedMap;
    public Object lastResult;
    public TaskHolder suspendFunction;
    public J6.c_2 parentContinuation;
    public final TaskHolder chainFunction;
    public int labelBits;

    public ChainContinuation(TaskHolder taskHolder, C6.c_2 continuation) {
        super(continuation);
        chainFunction = taskHolder;
    }

    // Resumes the suspended call with the delivered result.
    @Override
    public final Object o(Object i) {
        lastResult = i;
        // The sign bit flags a resumption on top of the label already stored in the lower bits.
        labelBits |= Integer.MIN_VALUE;
        return chainFunction.executeUpdate(null, null, null, this);
    }
}
