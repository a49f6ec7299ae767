/*
 * Binds three kinds of layouts whose children share the fields button, chip and title, with
 * variant fixing the root type for getRoot. bind handles a card holding a button, a chip and a
 * title (variant 0). The two typed constructors map text views, a radio button or an animation
 * onto the same three names (variants 1 and 3), so the declared names do not always match the
 * widget types.
 */
package app.ui.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import com.pelvinor.autoClicker.R;

/**
 * View binding shared by several layouts; {@code variant} tells which root type is used.
 */
public final class ChipCardBinding implements ViewBinding {
    public final int variant;

    public final ViewGroup rootView;

    public final Object button;

    public final Object chip;

    public final Object title;

    /**
     * Generic constructor used by bind; variant 2 can only be built through it, and for that
     * variant getRoot expects a LinearLayout root.
     */
    public ChipCardBinding(ViewGroup rootView, Object button, Object chip, Object title, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.button = button;
        this.chip = chip;
        this.title = title;
    }

    /**
     * Looks up button, chip and title in that order; id tracks the current lookup so the final
     * throw names the first missing view, and the root must be a MaterialCardView.
     */
    public static ChipCardBinding bind(View rootView) {
        int id = R.id.button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button);
        if (button != null) {
            id = R.id.chip;
            Chip chip = (Chip) ViewBindings.findChildViewById(rootView, R.id.chip);
            if (chip != null) {
                id = R.id.title;
                MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    return new ChipCardBinding((MaterialCardView) rootView, button, chip, title, 0);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Variant 3 takes the default LinearLayout branch.
        switch (variant) {
            case 0:
                return (MaterialCardView) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Variant 1: title holds the first text and button the second, so here button is a text view,
     * not a button.
     */
    public ChipCardBinding(ConstraintLayout rootView, MaterialTextView firstText, MaterialTextView secondText,
            MaterialRadioButton radioButton) {
        variant = 1;
        this.rootView = rootView;
        this.title = firstText;
        this.button = secondText;
        this.chip = radioButton;
    }

    /**
     * Variant 3: button holds the plain TextView, chip the Lottie animation and title the last
     * text.
     */
    public ChipCardBinding(LinearLayout rootView, MaterialTextView firstText, MaterialTextView secondText,
            TextView textView, LottieAnimationView animation, MaterialTextView lastText) {
        variant = 3;
        this.rootView = rootView;
        this.button = textView;
        this.chip = animation;
        this.title = lastText;
    }
}
