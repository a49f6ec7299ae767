/*
 * Binds the views of several layouts into one class and tags each instance with an integer variant
 * that fixes the root's type. The first constructor takes its variant from the caller, inflate
 * builds variant 2 with a native ad root, the LinearLayout constructor builds variant 3 from
 * buttons, two nested row bindings, a button and a switch, and bind builds variant 4, a duration
 * row. Every constructor fills the five final fields image, title, body, action and media. Only
 * the variant 3 and 4 constructors set the mutable named fields; elsewhere those stay null. bind
 * and inflate look up each required child in a fixed order and throw a NullPointerException that
 * names the first id not found, and getRoot casts rootView back to the type its variant was built
 * with.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import app.ui.inputs.InputBinding;
import com.pelvinor.autoClicker.R;

/**
 * View binding shared by several layouts, among them a native ad; {@code variant} tells which root type is used.
 */
public final class AdFormBinding implements ViewBinding {
    /**
     * The constructor that is used sets this value; the variant 2, 3 and 4 constructors hard-code
     * theirs, and getRoot switches on it.
     */
    public final int variant;

    /**
     * Typed as ViewGroup so that one field can hold every root type; getRoot narrows it again
     * according to the variant.
     */
    public final ViewGroup rootView;

    /**
     * The names the overlay's dialogs read: in the scenario settings dialog (variant 3) its buttons,
     * its two duration rows (primary, secondary), its stop-mode button (field) and its switch
     * (toggle); in a duration row (variant 4) its minimum hint (primary, label), its title
     * (secondary), its value field (field, input) and its unit dropdown (toggle).
     */
    public Object buttons;

    public Object primary;

    public Object secondary;

    public Object field;

    public Object toggle;

    public Object label;

    public Object input;

    /**
     * What the five final Object fields hold depends on the variant: title, for example, is the ad
     * headline in variant 2 but the first nested row binding in variant 3.
     */
    public final Object image;

    public final Object title;

    public final Object body;

    public final Object action;

    public final Object media;

    /**
     * The names the settings rows read in a duration row (variant 4): the minimum warning (text),
     * the value field (valueText, editPicker), the row title (contentDesc) and the unit dropdown
     * (timeUnitField, spinner).
     */
    public MaterialTextView text;

    public InputBinding valueText;

    public InputBinding editPicker;

    public TextView contentDesc;

    public ButtonsBinding timeUnitField;

    public ButtonsBinding spinner;

    /**
     * Generic constructor: the mutable named fields, buttons through input and text through
     * spinner, are left null here.
     */
    public AdFormBinding(ConstraintLayout rootView, AppCompatImageView image, MaterialTextView title,
            AppCompatImageView media, MaterialTextView body, MaterialTextView action, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.media = media;
        this.body = body;
        this.action = action;
    }

    /**
     * Binds a duration row (variant 4). The root must be a ConstraintLayout holding an input
     * field, a hint, a title and a unit dropdown, and the input and the dropdown each wrap a child
     * with id textField.
     */
    public static AdFormBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // rather than the missing-view error.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // id always holds the id being looked up, so the shared throw at the end names the first
        // child not found; if field_hint is absent, for example, id is field_hint when the chain
        // falls through.
        int id = R.id.field_input;
        View inputView = ViewBindings.findChildViewById(rootView, R.id.field_input);
        if (inputView != null) {
            // The edit text is searched inside the input view, not under the root, and its absence
            // is reported here under the textField name.
            TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(inputView, R.id.textField);
            if (inputText == null) {
                String missingId = inputView.getResources().getResourceName(R.id.textField);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // The input view itself must be the TextInputLayout; a field_input of another type
            // fails with ClassCastException.
            TextInputLayout inputLayout = (TextInputLayout) inputView;
            InputBinding input = new InputBinding(inputLayout, inputText, 0);
            id = R.id.field_hint;
            MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.field_hint);
            if (titleView != null) {
                id = R.id.field_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.field_title);
                if (textView != null) {
                    id = R.id.field_unit;
                    View dropdownView = ViewBindings.findChildViewById(rootView, R.id.field_unit);
                    if (dropdownView != null) {
                        MaterialAutoCompleteTextView dropdown =
                                (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(dropdownView, R.id.textField);
                        if (dropdown == null) {
                            String missingId = dropdownView.getResources().getResourceName(R.id.textField);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                        TextInputLayout dropdownLayout = (TextInputLayout) dropdownView;
                        // Wraps the dropdown as a variant 7 ButtonsBinding with the layout as both
                        // root and action, so its first/image name the text view and its
                        // second/text name the layout.
                        ButtonsBinding dropdownBinding = new ButtonsBinding(dropdownLayout, dropdown, dropdownLayout, 7);
                        // The root is passed twice, once as the binding root and once as content,
                        // which ends up in image.
                        return new AdFormBinding(root, root, input, titleView, textView, dropdownBinding);
                    }
                }
            }
        }
        // Reached when any of the four root-level lookups fails; getResourceName turns the
        // remembered id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the native ad layout without a parent and binds its six required children in order,
     * producing variant 2.
     */
    public static AdFormBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(2131558507, null, false);
        // As in bind, id tracks the child being looked up so that the final throw names the first
        // missing one.
        int id = 2131361867;
        ImageFilterView icon = (ImageFilterView) ViewBindings.findChildViewById(rootView, 2131361867);
        if (icon != null) {
            id = 2131361868;
            // This child must exist for binding to succeed, though the constructor receives no
            // reference to it.
            if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131361868) != null) {
                id = 2131361869;
                MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131361869);
                if (titleView != null) {
                    id = 2131361870;
                    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131361870);
                    if (button != null) {
                        id = 2131361871;
                        MaterialTextView bodyView = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131361871);
                        if (bodyView != null) {
                            id = 2131361872;
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(rootView, 2131361872);
                            if (mediaView != null) {
                                // The root is cast to NativeAdView here, so the layout's root must
                                // be of that type.
                                return new AdFormBinding((NativeAdView) rootView, icon, titleView, button, bodyView,
                                        mediaView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Each cast matches the root type its constructor stored. Variant 4 from bind falls to the
        // default ConstraintLayout branch, as does any value outside 0 to 3.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (NativeAdView) rootView;
            case 3:
                return (LinearLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Variant 4 constructor used by bind. It fills both naming schemes, so the one title view is
     * reachable as primary, label, title and text, and the dropdown as toggle, media,
     * timeUnitField and spinner.
     */
    public AdFormBinding(ConstraintLayout rootView, ConstraintLayout content, InputBinding input,
            MaterialTextView titleView, TextView textView, ButtonsBinding dropdown) {
        variant = 4;
        this.primary = this.label = titleView;
        this.secondary = textView;
        // field gets a new DurationInputBinding built from the input's layout and edit text, while
        // input, body, valueText and editPicker hold the InputBinding itself.
        this.field = new app.ui.fields.DurationInputBinding(input.inputLayout, input.editText);
        this.input = input;
        this.toggle = dropdown;
        this.rootView = rootView;
        // image receives the content argument, which bind sets to the root itself.
        this.image = content;
        this.body = input;
        this.title = titleView;
        this.action = textView;
        this.media = dropdown;
        this.text = titleView;
        this.valueText = this.editPicker = input;
        this.contentDesc = textView;
        this.timeUnitField = this.spinner = dropdown;
    }

    /**
     * Variant 3 constructor: the two row arguments are nested AdFormBindings, stored as
     * primary/secondary and as title/action, while label, input and text through spinner stay
     * null.
     */
    public AdFormBinding(LinearLayout rootView, ButtonsBinding buttons, AdFormBinding firstRow, MaterialButton button,
            AdFormBinding secondRow, MaterialSwitch toggle) {
        variant = 3;
        this.buttons = buttons;
        this.primary = firstRow;
        this.secondary = secondRow;
        this.field = button;
        this.toggle = toggle;
        this.rootView = rootView;
        this.image = buttons;
        this.title = firstRow;
        this.body = button;
        this.action = secondRow;
        this.media = toggle;
    }

    /**
     * Variant 2 constructor used by inflate: it sets only rootView and the five final fields, so
     * every mutable named field remains null.
     */
    public AdFormBinding(NativeAdView adView, ImageFilterView icon, MaterialTextView titleView, MaterialButton button,
            MaterialTextView bodyView, MediaView mediaView) {
        variant = 2;
        this.rootView = adView;
        this.image = icon;
        this.title = titleView;
        this.action = button;
        this.body = bodyView;
        this.media = mediaView;
    }
}
