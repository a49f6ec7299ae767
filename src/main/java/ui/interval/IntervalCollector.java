package ui.interval;

import app.model.ClickAction;
import app.ui.duration.DurationUnit;
import app.ui.duration.IntervalUnit;
import app.ui.input.DurationInputs;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Hands on the interval of each click collected as the text of its field in the unit. */
public final class IntervalCollector implements FlowCollector {
    public final FlowCollector collector;
    public final IntervalUnit unit;
    public final int kind;

    public IntervalCollector(FlowCollector collector, IntervalUnit unit, int kind) {
        this.collector = collector;
        this.unit = unit;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return collector.emit(DurationInputs.durationText(((ClickAction) value).repeatDelay, (DurationUnit) unit), continuation);
    }
}
