package app.flow;

import androidx.datastore.core.Final;
import androidx.datastore.core.State;
import androidx.datastore.core.UnInitialized;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds the latest edition state. A new state always replaces the initial state and
 * a0.O_2 states, replaces a0.c_2 states only with a higher version, and leaves
 * a0.M_2 states as they are.
 */

public final class EditionStateFlow
implements kotlinx.coroutines.flow.Flow

{

    public final MutableStateFlow stateFlow;


    public EditionStateFlow() {
        super();
        // Starts with the initial state, which any first setState replaces.
        this.stateFlow = StateFlowKt.MutableStateFlow(UnInitialized.INSTANCE);
    }


    @Override
    public Object collect(final kotlinx.coroutines.flow.FlowCollector collector, final kotlin.coroutines.Continuation continuation) {
        this.stateFlow.collect(new ScenarioRunner(collector, 0), continuation);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }


    public final State getState() {
        return (State) this.stateFlow.getValue();
    }


    public final void setState(State newState) {
        MutableStateFlow flow;
        Object current;
        Object next;
        // Retries until the compare-and-set succeeds, so a concurrent update is never overwritten
        // with a value computed from a stale read.
        do {
            flow = this.stateFlow;
            current = flow.getValue();
            State it = (State) current;
            next = it;
            if (!(next instanceof androidx.datastore.core.ReadException) && !UnInitialized.INSTANCE.equals(next)) {
                if (next instanceof androidx.datastore.core.Data) {
                    // Strictly higher: an equal version keeps the current state.
                    if (newState.getVersion() > it.getVersion()) {
                        next = newState;
                    }
                } else if (!(next instanceof Final)) {
                    // Any other state type is rejected.
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                next = newState;
            }

            // The flow stores null as this surrogate.
            Object nullSurrogate = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
            // Both sides must use the surrogate so the compare matches what the flow stores.
            if (current == null) {
                current = nullSurrogate;
            }
            if (next == null) {
                next = nullSurrogate;
            }
        } while (!flow.compareAndSet(current, next));
    }


    /**
     * Shares the given flow, so state written here is seen by every holder of that flow.
     */
    public EditionStateFlow(MutableStateFlow stateFlow) {
        this.stateFlow = stateFlow;
    }

}
