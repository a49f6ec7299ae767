package app.ui.duration;

/**
 * Base of the duration choices. labelRes is the string resource shown as the row text.
 */
public abstract sealed class DurationUnit implements IntervalUnit permits MillisecondsUnit, SecondsUnit, MinutesUnit, HoursUnit {
    public final int labelRes;

    public DurationUnit(int labelRes) {
        this.labelRes = labelRes;
    }
}
