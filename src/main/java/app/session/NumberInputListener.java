package app.session;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.text.Editable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import timer.model.RepeatModeState;

// Kind 0, 1 and 2 update hours, minutes and seconds; any other kind the repeat count.
public final class NumberInputListener implements Function1 {
    /**
     * Values 0 to 2 select one time field. Any other value is treated as the repeat count.
     */
    public final int inputKind;
    public final TimerDialogFragment owner;

    public NumberInputListener(TimerDialogFragment timerDialogFragment, int i) {
        this.inputKind = i;
        this.owner = timerDialogFragment;
    }

    public final Object i(Object obj) {
        int intValue;
        switch (this.inputKind) {
            case 0:
                Editable editable = (Editable) obj;
                Intrinsics.checkNotNullParameter(editable, "text");
                Integer l = StringsKt.toIntOrNull(editable.toString());
                // When m_2.U gives null, the time field falls back to 0.
                if (l != null) {
                    intValue = l.intValue();
                } else {
                    intValue = 0;
                }
                TimerDialogFragment timerDialogFragment = this.owner;
                // Only hours change. Minutes and seconds are read back from the current state so
                // they are kept.
                timerDialogFragment.getViewModel().setTiming(intValue, ((RepeatModeState) timerDialogFragment.getViewModel().state.getValue()).minutes, ((RepeatModeState) timerDialogFragment.getViewModel().state.getValue()).seconds);
                break;
            case 1:
                Editable editable2 = (Editable) obj;
                Intrinsics.checkNotNullParameter(editable2, "text");
                Integer l2 = StringsKt.toIntOrNull(editable2.toString());
                int intValue2 = l2 != null ? l2.intValue() : 0;
                TimerDialogFragment timerDialogFragment2 = this.owner;
                timerDialogFragment2.getViewModel().setTiming(((RepeatModeState) timerDialogFragment2.getViewModel().state.getValue()).hours, intValue2, ((RepeatModeState) timerDialogFragment2.getViewModel().state.getValue()).seconds);
                break;
            case 2:
                Editable editable3 = (Editable) obj;
                Intrinsics.checkNotNullParameter(editable3, "text");
                Integer l3 = StringsKt.toIntOrNull(editable3.toString());
                int intValue3 = l3 != null ? l3.intValue() : 0;
                TimerDialogFragment timerDialogFragment3 = this.owner;
                timerDialogFragment3.getViewModel().setTiming(((RepeatModeState) timerDialogFragment3.getViewModel().state.getValue()).hours, ((RepeatModeState) timerDialogFragment3.getViewModel().state.getValue()).minutes, intValue3);
                break;
            default:
                Editable editable4 = (Editable) obj;
                Intrinsics.checkNotNullParameter(editable4, "text");
                Integer l4 = StringsKt.toIntOrNull(editable4.toString());
                // The repeat count falls back to 10, not 0, when m_2.U gives null.
                int intValue4 = l4 != null ? l4.intValue() : 10;
                TimerDialogFragment timerDialogFragment4 = this.owner;
                // Mask 15 sets bits 1, 2, 4 and 8, so mode, hours, minutes and seconds come from
                // the current state. Only the repeat count comes from the text.
                timerDialogFragment4.getViewModel().state.setValue(RepeatModeState.copy((RepeatModeState) timerDialogFragment4.getViewModel().state.getValue(), null, 0, 0, 0, intValue4, 15));
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        return i(obj);
    }
}
