/*
 * Collects an upstream NonNullFlow into the downstream collector through an IntervalCollector that
 * carries the stored interval unit. Kind 0 builds that collector with mode 0, and every other kind
 * uses mode 4.
 */
package ui.interval;

import app.flow.NonNullFlow;
import app.ui.duration.IntervalUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IntervalFlow implements Flow {
    public final int kind;

    public final NonNullFlow upstream;

    public final IntervalUnit interval;

    public IntervalFlow(NonNullFlow upstream, IntervalUnit interval, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.interval = interval;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // kind selects the mode of the collector that wraps the downstream collector
        switch (this.kind) {
            case 0:
                Object result = this.upstream.collect(new IntervalCollector(flowCollector, this.interval, 0), continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends. Any other
                // completion is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                Object defaultResult = this.upstream.collect(new IntervalCollector(flowCollector, this.interval, 4), continuation);
                return defaultResult == CoroutineSingletons.COROUTINE_SUSPENDED ? defaultResult : Unit.INSTANCE;
        }
    }
}
