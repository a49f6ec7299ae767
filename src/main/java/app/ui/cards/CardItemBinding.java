/*
 * Binds several card and overlay layouts behind four shared View fields, action, image, subtitle
 * and title, with variant selecting the root type getRoot returns. bind reads a card with a
 * description, an icon, a radio button and a title (variant 1) through the generic constructor.
 * The FrameLayout constructor builds variant 3, the only one that sets playButton. Each
 * constructor also copies the root into root.
 */
package app.ui.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import com.pelvinor.autoClicker.R;

/**
 * View binding shared by several layouts; {@code variant} tells which root type is used.
 */
public final class CardItemBinding implements ViewBinding {
    /**
     * 0 to 2 come through the generic constructor, and 3 only from the FrameLayout one.
     */
    public final int variant;

    public final ViewGroup rootView;

    public final View action;

    public final View image;

    public final View subtitle;

    public final View title;

    /**
     * The names the users read: the root (root), and in the overlay menu (variant 3) its play
     * button (playButton).
     */
    public View root;

    public View playButton;

    /**
     * Generic constructor: playButton stays null, and subtitle and title must be TextViews.
     */
    public CardItemBinding(ViewGroup rootView, View action, View image, TextView subtitle, TextView title,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.action = action;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
        this.root = rootView;
    }

    public static CardItemBinding bind(View rootView) {
        // id is updated before each lookup, so the closing throw names the first child not found.
        int id = R.id.description;
        MaterialTextView action = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.description);
        if (action != null) {
            id = R.id.card_icon;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.card_icon);
            if (image != null) {
                id = R.id.card_radio;
                // The radio button is stored as subtitle, which the TextView parameter accepts
                // because a radio button is a TextView subclass.
                MaterialRadioButton subtitle = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, R.id.card_radio);
                if (subtitle != null) {
                    id = R.id.title;
                    MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                        // The root must be a MaterialCardView, matching getRoot's case 1.
                        return new CardItemBinding((MaterialCardView) rootView, action, image, subtitle, title, 1);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Variant 3 lands on the default FrameLayout cast.
        switch (variant) {
            case 0:
                return (NestedScrollView) rootView;
            case 1:
                return (MaterialCardView) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (FrameLayout) rootView;
        }
    }

    /**
     * Variant 3: the AppCompatImageButton becomes both image and playButton, and title accepts any
     * View.
     */
    public CardItemBinding(FrameLayout rootView, ImageButton firstButton, ImageButton action,
            AppCompatImageButton image, ImageButton subtitle, View title) {
        variant = 3;
        this.rootView = rootView;
        this.root = rootView;
        this.playButton = image;
        this.action = action;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }
}
