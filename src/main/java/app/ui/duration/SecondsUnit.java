package app.ui.duration;

import com.pelvinor.autoClicker.R;

public final class SecondsUnit extends DurationUnit {
    public static final SecondsUnit SECONDS = new SecondsUnit(R.string.unit_seconds);

    public SecondsUnit(int labelRes) {
        super(labelRes);
    }

    /**
     * Equality is by type alone, so labelRes never matters. The fixed hashCode keeps hashed
     * lookups consistent.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SecondsUnit)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 740185774;
    }

    @Override
    public final String toString() {
        return "Seconds";
    }
}
