/*
 * Holds the Scripts tab's views for a fragment. inflate builds fragment_script, attaches it if
 * asked, finds each view by id, and wraps the included empty layout in the nested EmptyView
 * binding. Each getRoot returns the root passed to its constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelvinor.autoClicker.R;

/**
 * View binding of the Scripts tab (fragment_script): the native ad slot, the list with its empty
 * view, and the Import, Export, Add and Start buttons.
 */
public final class FragmentScriptBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout nativeAdContainer;
    public final EmptyView emptyView;
    public final RecyclerView scriptRecycler;
    public final MaterialButton importButton;
    public final MaterialButton exportButton;
    public final MaterialButton addButton;
    public final MaterialButton startButton;

    /**
     * Fields are stored as given; all lookups happen in the static inflate.
     */
    public FragmentScriptBinding(LinearLayout rootView, FrameLayout nativeAdContainer, EmptyView emptyView,
            RecyclerView scriptRecycler, MaterialButton importButton, MaterialButton exportButton,
            MaterialButton addButton, MaterialButton startButton) {
        this.rootView = rootView;
        this.nativeAdContainer = nativeAdContainer;
        this.emptyView = emptyView;
        this.scriptRecycler = scriptRecycler;
        this.importButton = importButton;
        this.exportButton = exportButton;
        this.addButton = addButton;
        this.startButton = startButton;
    }

    public static FragmentScriptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent with attach false, so the root gets the parent's layout params;
        // attaching, when asked for, is done by hand below.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_script, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        // The title and description are searched for inside this layout, so they cannot match
        // views elsewhere in the tab; if scriptEmptyView is absent, empty is null and those
        // lookups throw.
        LinearLayout empty = root.findViewById(R.id.scriptEmptyView);
        return new FragmentScriptBinding(root, root.findViewById(R.id.nativeAdContainer),
                new EmptyView(empty, empty.findViewById(R.id.title), empty.findViewById(R.id.description)),
                root.findViewById(R.id.scriptRecycler), root.findViewById(R.id.importButton),
                root.findViewById(R.id.exportButton), root.findViewById(R.id.addButton),
                root.findViewById(R.id.startButton));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The empty view included in the tab: a title and a description. */
    public static final class EmptyView implements ViewBinding {
        public final LinearLayout rootView;
        public final MaterialTextView title;
        public final MaterialTextView description;

        public EmptyView(LinearLayout rootView, MaterialTextView title, MaterialTextView description) {
            this.rootView = rootView;
            this.title = title;
            this.description = description;
        }

        @Override
        public View getRoot() {
            return rootView;
        }
    }
}
