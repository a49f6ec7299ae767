package ui.interval;

import androidx.lifecycle.ViewModel;

import app.flow.NonNullFlow;
import app.ui.duration.MillisecondsUnit;

import gesture.IntervalTextTransform;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class IntervalPickerViewModel extends ViewModel {
    public final NonNullFlow nonNullClick;
    public final MutableStateFlow intervalUnit;
    public final Flow intervalText;

    /**
     * Stays null until the dialog seeds it with a copy of the click.
     */
    public final MutableStateFlow editedClick = StateFlowKt.MutableStateFlow(null);

    public IntervalPickerViewModel() {
        // The edited click once the dialog has seeded it (nulls dropped); 25 is the flow's kind.
        this.nonNullClick = new NonNullFlow(this.editedClick, 25);
        // The unit starts as milliseconds until onCreateView replaces it with the unit of the
        // click.
        this.intervalUnit = StateFlowKt.MutableStateFlow(MillisecondsUnit.MILLISECONDS);
        // transformLatest cancels the running block whenever a new unit arrives, so only the
        // latest unit drives intervalText.
        this.intervalText = FlowKt.transformLatest(this.intervalUnit, new IntervalTextTransform(1, null, this));
    }
}
