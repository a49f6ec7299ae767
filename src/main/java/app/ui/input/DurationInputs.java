package app.ui.input;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.widget.TextViewKt;

import java.util.Arrays;
import java.util.List;

import app.ui.duration.DurationUnit;
import app.ui.duration.HoursUnit;
import app.ui.duration.MillisecondsUnit;
import app.ui.duration.MinutesUnit;
import app.ui.duration.SecondsUnit;
import app.ui.fields.DurationInputBinding;
import kotlin.jvm.functions.Function1;

/** The duration fields: a number typed in a unit, kept in milliseconds. */
public final class DurationInputs {
    private DurationInputs() {
    }

    /** The milliseconds of a value in the unit. */
    public static long toMilliseconds(Long value, DurationUnit unit) {
        return value * unitMillis(unit);
    }

    /** The milliseconds of one unit. */
    public static long unitMillis(DurationUnit unit) {
        if (unit instanceof SecondsUnit) {
            return 1000L;
        }
        if (unit instanceof MinutesUnit) {
            return 60_000L;
        }
        if (unit instanceof HoursUnit) {
            return 3_600_000L;
        }
        return 1L;
    }

    /** The largest unit the duration is a whole number of (milliseconds for 0). */
    public static DurationUnit unitOf(long durationMs) {
        List<DurationUnit> units = durationUnitItems();
        for (int i = units.size() - 1; i > 0; i--) {
            if (durationMs != 0L && durationMs % unitMillis(units.get(i)) == 0L) {
                return units.get(i);
            }
        }
        return MillisecondsUnit.MILLISECONDS;
    }

    /** A duration as the text of a field in the unit (whole units). */
    public static String durationText(long durationMs, DurationUnit unit) {
        return String.valueOf(durationMs / unitMillis(unit));
    }

    /** The units a duration can be typed in, as the unit dropdowns list them. */
    public static List<DurationUnit> durationUnitItems() {
        return Arrays.asList(MillisecondsUnit.MILLISECONDS, SecondsUnit.SECONDS, MinutesUnit.MINUTES, HoursUnit.HOURS);
    }

    /** Calls listener with the field's Editable after each change of its text. */
    public static void addAfterTextChangedListener(DurationInputBinding field, Function1 listener) {
        afterTextChanged(field.editText, listener);
    }

    /** Calls listener with the field's text when the keyboard's done action is pressed. */
    public static void addOnSubmitListener(DurationInputBinding field, Function1 listener) {
        field.editText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            listener.invoke(String.valueOf(view.getText()));
            return false;
        });
    }

    /** Shows the text in the field, unless it already shows it. */
    public static void setText(DurationInputBinding field, String text) {
        setText(field.editText, text);
    }

    public static void setText(TextView field, String text) {
        if (!text.contentEquals(String.valueOf(field.getText()))) {
            field.setText(text);
        }
    }

    public static void afterTextChanged(TextView view, Function1 listener) {
        TextViewKt.doAfterTextChanged(view, listener);
    }
}
