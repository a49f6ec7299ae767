/*
 * Binds the children of many small layouts and records an integer variant that picks the root type
 * getRoot returns. Each static bind method looks up two children by id and builds a
 * LinearLayout-rooted binding through the generic constructor, which mirrors screen into
 * first/image and action into second/text; inflate does the same for a FrameLayout point item. The
 * four typed constructors set only screen, action, rootView and in three cases root, leaving
 * first, second, image, text and frame null. A failed lookup throws a NullPointerException that
 * names the first missing id.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.ui.cards.CardItemBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.inputs.InputBinding;
import com.pelvinor.autoClicker.R;

/**
 * View binding shared by several layouts; {@code variant} tells which root type is used.
 */
public final class ButtonsBinding implements ViewBinding {
    /**
     * Values in use: 0, 1, 4 and 5 come from the typed constructors, 2, 6, 8, 9 and 10 from
     * inflate and the bind methods, and 7 from AdFormBinding.bind.
     */
    public final int variant;

    public final ViewGroup rootView;

    /**
     * screen and action hold the two bound children for most variants, but in variant 4 screen is
     * the CoordinatorLayout root and action the list.
     */
    public final Object screen;

    public final Object action;

    /**
     * The names the users of the two-view layouts read: the two buttons or a label and its field
     * (first, second), the unit row's icon and label (image, text), and the root.
     */
    public Object first;

    public Object second;

    public Object image;

    public Object text;

    public View root;

    /** The root of a point view (inflate), as the point views name it. */
    public Object frame;

    /**
     * Generic constructor: each name pair points at the same two objects, so bind's negative
     * button, for example, becomes screen, first and image at once.
     */
    public ButtonsBinding(ViewGroup rootView, Object screen, Object action, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.screen = screen;
        this.action = action;
        this.first = this.image = screen;
        this.second = this.text = action;
        this.root = rootView;
        this.frame = rootView;
    }

    /**
     * Binds a LinearLayout root that holds a negative and a positive button (variant 6): the
     * negative one lands in first and the positive one in second.
     */
    public static ButtonsBinding bind(View rootView) {
        // id follows the current lookup, so the throw after the chain names the first button that
        // is absent.
        int id = R.id.button_negative;
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_negative);
        if (firstButton != null) {
            id = R.id.button_positive;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_positive);
            if (secondButton != null) {
                return new ButtonsBinding((LinearLayout) rootView, firstButton, secondButton, 6);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Binds a label and its text input (variant 8); here textField is looked up directly under the
     * root, not inside a wrapper view.
     */
    public static ButtonsBinding bindInput(View rootView) {
        int id = R.id.field_label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.field_label);
        if (label != null) {
            id = R.id.textField;
            TextInputEditText input = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.textField);
            if (input != null) {
                return new ButtonsBinding((LinearLayout) rootView, label, input, 8);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Variant 9, in this order: description goes to first and title to second.
     */
    public static ButtonsBinding bindTextPair(View rootView) {
        int id = R.id.description;
        MaterialTextView firstText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.description);
        if (firstText != null) {
            id = R.id.title;
            MaterialTextView secondText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (secondText != null) {
                return new ButtonsBinding((LinearLayout) rootView, firstText, secondText, 9);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Variant 10: the icon becomes first/image and the label second/text, the names the unit row
     * reads.
     */
    public static ButtonsBinding bindIconLabel(View rootView) {
        int id = R.id.unit_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.unit_icon);
        if (icon != null) {
            id = R.id.unit_label;
            MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.unit_label);
            if (label != null) {
                // getRoot has no case for variant 10, so it uses the default LinearLayout cast.
                return new ButtonsBinding((LinearLayout) rootView, icon, label, 10);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The unit row of the duration dropdown, bound as an icon and a label. */
    public static ButtonsBinding bindImage(View rootView) {
        return bindIconLabel(rootView);
    }

    /**
     * Inflates the point item without a parent; point_image must exist, the label becomes
     * screen/first/image, and the FrameLayout root serves as rootView, action and frame.
     */
    public static ButtonsBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.item_point, null, false);
        int id = R.id.point_image;
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.point_image) != null) {
            id = R.id.point_label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.point_label);
            if (label != null) {
                FrameLayout frame = (FrameLayout) rootView;
                // The FrameLayout is passed as both root and action, so second and text refer to
                // the root as well.
                return new ButtonsBinding(frame, label, frame, 2);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Each case casts to the root type its producer used; variant 4 returns screen, the
        // CoordinatorLayout, rather than rootView, which holds the inner ConstraintLayout.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (LinearLayout) rootView;
            case 2:
                return (FrameLayout) rootView;
            case 3:
                return (LinearLayout) rootView;
            case 4:
                return (CoordinatorLayout) screen;
            case 5:
                return (LinearLayout) rootView;
            case 6:
                return (LinearLayout) rootView;
            case 7:
                return (TextInputLayout) rootView;
            case 8:
                return (LinearLayout) rootView;
            case 9:
                return (LinearLayout) rootView;
            // The default branch covers variant 10 and any value not listed.
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Variant 4: rootView is the inner content, not the outermost view, and root is left null, so
     * callers that read root get null here.
     */
    public ButtonsBinding(CoordinatorLayout coordinator, ConstraintLayout content, RecyclerView list) {
        variant = 4;
        this.screen = coordinator;
        this.rootView = content;
        this.action = list;
    }

    /**
     * Variant 1: two nested CardItemBindings become screen and action.
     */
    public ButtonsBinding(LinearLayout rootView, CardItemBinding screen, CardItemBinding action,
            MaterialButton button) {
        variant = 1;
        this.rootView = rootView;
        this.root = rootView;
        this.screen = screen;
        this.action = action;
    }

    /**
     * Variant 0: screen holds the second button and action the InputBinding.
     */
    public ButtonsBinding(ConstraintLayout rootView, MaterialButton firstButton, MaterialButton secondButton,
            InputBinding input, ButtonsBinding buttons) {
        variant = 0;
        this.rootView = rootView;
        this.root = rootView;
        this.screen = secondButton;
        this.action = input;
    }

    /**
     * Variant 5: screen holds the radio group and action the label.
     */
    public ButtonsBinding(LinearLayout rootView, MaterialButton button, RadioGroup group, TextView label) {
        variant = 5;
        this.rootView = rootView;
        this.root = rootView;
        this.screen = group;
        this.action = label;
    }
}
