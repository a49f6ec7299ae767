/*
 * Shows any list as bare TextViews: ListAdapter diffs each submitted list with the callback passed
 * in, and each bind writes the item's String.valueOf text, so a null item reads "null".
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** A plain list that shows each item as a line of text. */
public final class ItemsAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    public ItemsAdapter(DiffUtil.ItemCallback<Object> callback) {
        super(callback);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the TextView
        // gets no layout or style.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(getItem(position)));
    }
}
