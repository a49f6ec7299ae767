package app.ui.duration;

import kotlin.jvm.functions.Function1;

import app.progress.ClickHandler;

import app.ui.bindings.ButtonsBinding;

import async.SelectionListener;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelvinor.autoClicker.R;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

/**
 * Lists every DurationUnit in the given order. The filter is a no-op, so the full list always
 * shows.
 */
public final class DurationAdapter extends BaseAdapter implements Filterable {

    public final List items;
    public final Function1 onUnitSelected;
    public final SelectionListener selectionListener;
    public final NoOpFilter filter;

    public DurationAdapter(List items, Function1 onUnitSelected, SelectionListener selectionListener) {
        this.items = items;
        this.onUnitSelected = onUnitSelected;
        this.selectionListener = selectionListener;
        this.filter = new NoOpFilter();
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    @Override
    public final Object getItem(int position) {
        return (DurationUnit) this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they hold only while the list is unchanged.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        Object tag;
        if (view != null) {
            tag = view.getTag();
        } else {
            tag = null;
        }

        var items = this.items;

        var selectionListener = this.selectionListener;
        // A recycled view carries the position it last showed as its tag. Its previous unit is
        // reported deselected before the view is rebound to a new one.
        if (tag != null && selectionListener != null) {
            selectionListener.setSelected((DurationUnit) items.get((Integer) tag), view, Boolean.FALSE);
        }

        ButtonsBinding bind;

        if (view == null) {
            Intrinsics.checkNotNull(parent);
            final var layoutInflater = LayoutInflater.from(parent.getContext());
            bind = ButtonsBinding.bindImage(layoutInflater.inflate(R.layout.item_duration_unit, parent, false));
        } else {
            bind = ButtonsBinding.bindImage(view);
        }

        final var durationUnit = (DurationUnit) items.get(position);

        // A fresh click handler is made on each bind so it always refers to the unit now shown,
        // not one from an earlier use of the view.
        final var clickHandler = new ClickHandler(this, 6, durationUnit);
        LinearLayout linearLayout = (LinearLayout) bind.root;
        linearLayout.setOnClickListener(clickHandler);

        ((MaterialTextView) bind.text).setText(durationUnit.labelRes);

        final var image = (ImageView) bind.image;
        // The image is hidden and cleared on every bind so a recycled row never shows an old
        // drawable.
        image.setVisibility(View.GONE);
        image.setImageDrawable(null);

        // This tag is what the next recycling of this view reads to deselect this unit.
        linearLayout.setTag(position);

        if (selectionListener != null) {
            selectionListener.setSelected(durationUnit, linearLayout, true);
        }

        return linearLayout;
    }

}
