/*
 * Parses text typed into the dialog's number fields and writes each value into the owner's view
 * model state. Each instance is bound to one field by its kind. The hours, minutes and seconds
 * kinds call setTiming with the new value and the other two values read back from the current
 * state. The repeat-count kind replaces only that field through RepeatModeState.copy. invoke
 * always returns Unit.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.text.Editable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import timer.model.RepeatModeState;

// Kind 0, 1 and 2 update hours, minutes and seconds; any other kind the repeat count.
public final class NumberInputListener implements Function1 {
    public final int inputKind;
    public final TimerDialogFragment owner;

    public NumberInputListener(TimerDialogFragment owner, int inputKind) {
        this.inputKind = inputKind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object text) {
        int hours;
        switch (this.inputKind) {
            case 0:
                Editable editable = (Editable) text;
                // Throws if the watcher passes null instead of the edited text.
                Intrinsics.checkNotNullParameter(editable, "text");
                Integer typedHours = StringsKt.toIntOrNull(editable.toString());
                // When the text is no number, the time field falls back to 0.
                if (typedHours != null) {
                    hours = typedHours.intValue();
                } else {
                    hours = 0;
                }
                TimerDialogFragment timerDialogFragment = this.owner;
                // The other two values come from the current state, so only hours changes; with
                // state 0 h 30 min 15 s, typing 2 sends setTiming(2, 30, 15).
                timerDialogFragment.getViewModel().setTiming(hours, timerDialogFragment.getViewModel().state.getValue().minutes, timerDialogFragment.getViewModel().state.getValue().seconds);
                break;
            case 1:
                Editable editable2 = (Editable) text;
                Intrinsics.checkNotNullParameter(editable2, "text");
                Integer typedMinutes = StringsKt.toIntOrNull(editable2.toString());
                // Non-numeric text, or a number outside the int range, gives null from toIntOrNull
                // and so 0.
                int minutes = typedMinutes != null ? typedMinutes.intValue() : 0;
                TimerDialogFragment timerDialogFragment2 = this.owner;
                // Hours and seconds are kept from the current state so only minutes changes.
                timerDialogFragment2.getViewModel().setTiming(timerDialogFragment2.getViewModel().state.getValue().hours, minutes, timerDialogFragment2.getViewModel().state.getValue().seconds);
                break;
            case 2:
                Editable editable3 = (Editable) text;
                Intrinsics.checkNotNullParameter(editable3, "text");
                Integer typedSeconds = StringsKt.toIntOrNull(editable3.toString());
                int seconds = typedSeconds != null ? typedSeconds.intValue() : 0;
                TimerDialogFragment timerDialogFragment3 = this.owner;
                // Hours and minutes are kept from the current state so only seconds changes.
                timerDialogFragment3.getViewModel().setTiming(timerDialogFragment3.getViewModel().state.getValue().hours, timerDialogFragment3.getViewModel().state.getValue().minutes, seconds);
                break;
            default:
                Editable editable4 = (Editable) text;
                Intrinsics.checkNotNullParameter(editable4, "text");
                Integer typedCount = StringsKt.toIntOrNull(editable4.toString());
                // The repeat count falls back to 10, not 0, when the text is no number.
                int repeatCount = typedCount != null ? typedCount.intValue() : 10;
                TimerDialogFragment timerDialogFragment4 = this.owner;
                // Mask 15 sets bits 1, 2, 4 and 8, so mode, hours, minutes and seconds are kept
                // from the current state and only repeatCount takes the parsed value; the null and
                // zeros passed are ignored.
                timerDialogFragment4.getViewModel().state.setValue(RepeatModeState.copy(timerDialogFragment4.getViewModel().state.getValue(), null, 0, 0, 0, repeatCount, 15));
                break;
        }
        return Unit.INSTANCE;
    }
}
