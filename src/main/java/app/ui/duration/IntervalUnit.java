package app.ui.duration;

/** A unit of a duration field, as the interval editor names it (every DurationUnit is one). */
public interface IntervalUnit {
}
