package app.ui.duration;

import com.pelvinor.autoClicker.R;

public final class MillisecondsUnit extends DurationUnit {
    public static final MillisecondsUnit MILLISECONDS = new MillisecondsUnit(R.string.unit_milliseconds);

    public MillisecondsUnit(int labelRes) {
        super(labelRes);
    }

    /**
     * All MillisecondsUnit instances are equal regardless of labelRes, so hashCode returns one
     * fixed value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MillisecondsUnit)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1621216445;
    }

    @Override
    public final String toString() {
        return "Milliseconds";
    }
}
