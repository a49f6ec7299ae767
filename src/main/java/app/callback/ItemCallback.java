package app.callback;

import androidx.recyclerview.widget.DiffUtil;

/** Diff rule of a plain item list: items are the same, and unchanged, when they are equal. */
public final class ItemCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ItemCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
