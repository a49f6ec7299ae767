package app.flow;

import d8.c0_2;

public final class PhaseFlow
implements d8.f_2

{

    public final c0_2 source;
    public final int kind;


    public PhaseFlow(c0_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }


    @Override
    public final Object P(final d8.g_2 collector, final A6.d_2 continuation) {
        // kind picks the ScenarioRunner mode that wraps the collector. Any kind other than 0 to 2
        // falls through to mode 12. Always reports suspended.
        switch (kind) {
            case 0:
                this.source.P(new ScenarioRunner(collector, 1), continuation);
                return B6.a_2.COROUTINE_SUSPENDED;
            case 1:
                this.source.P(new ScenarioRunner(collector, 3), continuation);
                return B6.a_2.COROUTINE_SUSPENDED;
            case 2:
                this.source.P(new ScenarioRunner(collector, 9), continuation);
                return B6.a_2.COROUTINE_SUSPENDED;
            default:
                this.source.P(new ScenarioRunner(collector, 12), continuation);
                return B6.a_2.COROUTINE_SUSPENDED;
        }
    }

}
