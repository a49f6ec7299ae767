package app.util;

import java.util.List;

import app.ui.duration.IntervalUnit;
import app.ui.input.DurationInputs;
import app.ui.fields.DurationInputBinding;
import kotlin.jvm.functions.Function1;

/** The interval editor's field helpers. */
public final class Extensions {
    private Extensions() {
    }

    /** The largest unit the interval (ms) is a whole number of. */
    public static IntervalUnit toIntervalUnit(long intervalMs) {
        return DurationInputs.unitOf(intervalMs);
    }

    public static void bindInput(DurationInputBinding field, Function1 listener) {
        DurationInputs.afterTextChanged(field.editText, listener);
    }

    /** The units an interval can be typed in. */
    public static List defaultInterval() {
        return DurationInputs.durationUnitItems();
    }
}
