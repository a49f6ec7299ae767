package app.flow;

import a0.M_2;
import a0.W_2;
import a0.Y_2;

import d8.O_2;
import d8.c0_2;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds the latest edition state. A new state always replaces the initial state and
 * a0.O_2 states, replaces a0.c_2 states only with a higher version, and leaves
 * a0.M_2 states as they are.
 */

public final class EditionStateFlow
implements d8.f_2

{

    public final c0_2 stateFlow;


    public EditionStateFlow() {
        super();
        // Starts with the initial state, which any first setState replaces.
        this.stateFlow = O_2.b(Y_2.b);
    }


    @Override
    public Object P(final d8.g_2 collector, final A6.d_2 continuation) {
        this.stateFlow.P(new MappingCollector(collector, 0), continuation);
        return B6.a_2.COROUTINE_SUSPENDED;
    }


    public final W_2 getState() {
        return (W_2) this.stateFlow.g();
    }


    public final void setState(W_2 newState) {
        c0_2 flow;
        Object current;
        Object next;
        // Retries until the compare-and-set succeeds, so a concurrent update is never overwritten
        // with a value computed from a stale read.
        do {
            flow = this.stateFlow;
            current = flow.g();
            W_2 it = (W_2) current;
            next = it;
            if (!(next instanceof a0.O_2) && !K6.k_2.a(next, Y_2.b)) {
                if (next instanceof a0.c_2) {
                    // Strictly higher: an equal version keeps the current state.
                    if (newState.a > it.a) {
                        next = newState;
                    }
                } else if (!(next instanceof M_2)) {
                    // Any other state type is rejected.
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                next = newState;
            }

            // The flow stores null as this surrogate.
            g6.c_2 nullSurrogate = e8.b_2.b;
            // Both sides must use the surrogate so the compare matches what the flow stores.
            if (current == null) {
                current = nullSurrogate;
            }
            if (next == null) {
                next = nullSurrogate;
            }
        } while (!flow.i(current, next));
    }


    /**
     * Shares the given flow, so state written here is seen by every holder of that flow.
     */
    public EditionStateFlow(c0_2 stateFlow) {
        this.stateFlow = stateFlow;
    }

}
