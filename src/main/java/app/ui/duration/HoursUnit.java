package app.ui.duration;

import com.pelvinor.autoClicker.R;

public final class HoursUnit extends DurationUnit {
    public static final HoursUnit HOURS = new HoursUnit(R.string.unit_hours);

    public HoursUnit(int labelRes) {
        super(labelRes);
    }

    /**
     * Every HoursUnit equals every other, whatever its labelRes. The constant hash code keeps that
     * consistent.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HoursUnit)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 276959998;
    }

    @Override
    public final String toString() {
        return "Hours";
    }
}
