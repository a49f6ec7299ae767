package app.ui.duration;

import android.widget.Filter;

/**
 * Filter that never narrows the list: it returns empty results and publishes nothing.
 */
public final class NoOpFilter extends Filter {
    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        return new FilterResults();
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
    }
}
