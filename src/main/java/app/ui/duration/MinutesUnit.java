package app.ui.duration;

import com.pelvinor.autoClicker.R;

public final class MinutesUnit extends DurationUnit {
    public static final MinutesUnit MINUTES = new MinutesUnit(R.string.unit_minutes);

    public MinutesUnit(int labelRes) {
        super(labelRes);
    }

    /**
     * Any two MinutesUnit objects compare equal, ignoring labelRes. A constant hashCode matches
     * that rule.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MinutesUnit)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -165009138;
    }

    @Override
    public final String toString() {
        return "Minutes";
    }
}
