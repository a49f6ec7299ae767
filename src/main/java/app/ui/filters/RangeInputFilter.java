/*
 * Rebuilds the text an edit would leave and parses it as a long. The edit is kept only when that
 * value lies in min..max or the field would become empty.
 */
package app.ui.filters;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets a number field take only texts whose value is within min..max. */
public class RangeInputFilter implements InputFilter {
    public final int min;
    public final int max;

    public RangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        try {
            long value = Long.parseLong(text);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            if (text.isEmpty()) {
                return null;
            }
        }
        // Returning empty drops the typed characters: with max 100, typing 5 after 12 gives 125,
        // which is rejected, so the field stays 12.
        return "";
    }
}
