/*
 * Shows languages in a RecyclerView through ListAdapter, which compares each submitted list with
 * the old one using DIFF on a background thread. Holders are built by inflating the row layout and
 * wrapping its views in a binding by hand. Binding fills in a row's name, code and check mark,
 * then sets a click listener that hands that row's language to onClick.
 */
package app.language.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.language.model.LanguageItem;
import app.ui.bindings.ItemLanguageBinding;

import com.pelvinor.autoClicker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The language list of the language screen and dialog: one row per language, the marked one
 * checked; tapping a row hands its language to onClick.
 */
public final class LanguageAdapter extends ListAdapter<LanguageItem, LanguageAdapter.Holder> {

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemLanguageBinding binding;

        public Holder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static final DiffUtil.ItemCallback<LanguageItem> DIFF = new DiffUtil.ItemCallback<LanguageItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull LanguageItem oldItem, @NonNull LanguageItem newItem) {
            // Rows are matched by language code alone, so a language keeps its row when only its
            // name or mark changes.
            return oldItem.code.equals(newItem.code);
        }

        @Override
        public boolean areContentsTheSame(@NonNull LanguageItem oldItem, @NonNull LanguageItem newItem) {
            // The code is not compared again because identity already matched it. A change of name
            // or of the mark rebinds the row; moving the mark from en to fr rebinds just those two
            // rows.
            return oldItem.name.equals(newItem.name) && oldItem.isSelected == newItem.isSelected;
        }
    };

    public final Function1<LanguageItem, Unit> onClick;

    public LanguageAdapter(Function1<LanguageItem, Unit> onClick) {
        super(DIFF);
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout params are built.
        ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        // The binding takes the root, then image, subtitle, divider and title, in that order.
        return new Holder(new ItemLanguageBinding(view, view.findViewById(R.id.image), view.findViewById(R.id.subtitle),
                view.findViewById(R.id.divider), view.findViewById(R.id.title)));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LanguageItem language = getItem(position);
        holder.binding.title.setText(language.name);
        holder.binding.subtitle.setText(language.code);
        // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does not
        // shift when the mark moves.
        holder.binding.image.setVisibility(language.isSelected ? View.VISIBLE : View.INVISIBLE);
        // Set again on every bind because holders are reused for other positions; the lambda
        // captures the item of this bind.
        holder.binding.rootView.setOnClickListener(view -> onClick.invoke(language));
    }
}
