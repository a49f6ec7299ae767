package app.ui.filter;

import app.ui.filters.RangeInputFilter;

/** The interval editor's field filter: only values within min..max. */
public final class IntervalInputFilter extends RangeInputFilter {
    public IntervalInputFilter(int min, int max) {
        super(min, max);
    }
}
