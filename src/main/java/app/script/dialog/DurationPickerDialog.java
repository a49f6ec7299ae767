package app.script.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import script.Callback;

import app.ui.bindings.ListBinding;

import duration.ViewFinder;

import fragment.DialogFragment;

import runtime.Intrinsics;

/**
 * Popup placed beside anchorView. It dims the activity with its own overlay in the activity's
 * decor view instead of the window dim.
 */
public final class DurationPickerDialog extends DialogFragment {

    public final Callback confirmCallback;
    public final Callback cancelCallback;

    public View anchorView;
    public View dimmerView;

    public ListBinding binding;

    public DurationPickerDialog(Callback confirmCallback, Callback cancelCallback) {
        this.confirmCallback = confirmCallback;
        this.cancelCallback = cancelCallback;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // The overlay belongs to the activity's decor view, not the dialog. It must be removed
        // here or it stays over the activity after the dialog closes.
        if (this.dimmerView != null) {
            final var decorView = requireActivity().getWindow().getDecorView();

            if (decorView instanceof ViewGroup) {
                ((ViewGroup) decorView).removeView(this.dimmerView);
            }

            this.dimmerView = null;
        }

        // Dropped with the view so the fragment holds no view references past onDestroyView.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = mDialog;
        if (dialog == null) return;

        Window window = dialog.getWindow();
        if (window == null) return;

        // The window's own dim is turned off because the overlay below does the dimming.
        window.setDimAmount(0f);

        // This guard makes repeated onStart calls add only one overlay.
        if (this.dimmerView == null) {

            final var frameLayout = new View(requireContext());

            final var layoutParams = new ViewGroup.LayoutParams(-1, -1);
            frameLayout.setLayoutParams(layoutParams);

            // Black at alpha 0x7A, which is 122 of 255, about 48 percent opacity.
            frameLayout.setBackgroundColor(Color.parseColor("#7A000000"));
            // Clickable so touches on the overlay are consumed and never reach the activity
            // beneath.
            frameLayout.setClickable(true);

            this.dimmerView = frameLayout;

            final var decorView = requireActivity().getWindow().getDecorView();
            if (decorView instanceof ViewGroup) {
                ((ViewGroup) decorView).addView(dimmerView);
            }
        }

        // With no anchor the window keeps its default placement.
        if (this.anchorView != null) {
            final var displayMetrics = getResources().getDisplayMetrics();

            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);

            int anchorX = location[0];
            int anchorY = location[1];
            int anchorWidth = anchorView.getWidth();
            int anchorHeight = anchorView.getHeight();

            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;

            Intrinsics.checkNotNull(binding);
            ((LinearLayout) binding.root).measure(0, 0);
            Intrinsics.checkNotNull(binding);
            int dialogWidth = ((LinearLayout) binding.root).getMeasuredWidth();
            Intrinsics.checkNotNull(binding);
            int dialogHeight = ((LinearLayout) binding.root).getMeasuredHeight();

            int padding = getResources().getDimensionPixelSize(2131166521);
            int spacing = getResources().getDimensionPixelSize(2131166522);

            // Horizontal
            int margin = 0;
            // If there is not enough room to the right, the right edges align, less padding.
            // Example: screen 1080, anchorX 800, width 100, dialog 300, padding 20. Room is 180,
            // less than 320, so x = 800 + 100 - 300 - 20 = 580. Otherwise the left edges align.
            if (screenWidth - anchorX - anchorWidth < (dialogWidth + padding)) {
                margin = anchorX + anchorWidth - dialogWidth - padding;
            } else {
                margin = anchorX;
            }

            // Vertical: above the anchor if there is no room below it
            int margin2 = 0;
            // Example: screen 2000, anchorY 1700, height 100, dialog 400. Room below is 200, so y
            // = 1700 - 400 - spacing.
            if (screenHeight - anchorY - anchorHeight < dialogHeight) {
                margin2 = anchorY - dialogHeight - spacing;
            } else {
                margin2 = anchorY + anchorHeight + spacing;
            }

            var layoutParams = window.getAttributes();
            if (layoutParams != null) {
                // Gravity.TOP | Gravity.START
                layoutParams.gravity = 8388659;
                // With TOP|START gravity, x and y are offsets from the top-left, matching the
                // on-screen anchor coordinates.
                layoutParams.x = margin;
                layoutParams.y = margin2;
            } else layoutParams = null;

            window.setAttributes(layoutParams);
        }

    }

    @Override
    public final Dialog onCreateDialog() {
        final var layoutInflater = getLayoutInflater();
        final var viewInflater = layoutInflater.inflate(2131558462, null, false);

        int id = 2131361960;
        // id follows the child being sought, so the exception names the first required view that
        // is missing.
        ShapeableImageView icon = (ShapeableImageView) ViewFinder.findChildViewById(viewInflater, 2131361960);
        if (icon != null) {
            id = 2131361974;
            MaterialButton positiveButton = (MaterialButton) ViewFinder.findChildViewById(viewInflater, 2131361974);
            if (positiveButton != null) {
                id = 2131362107;
                MaterialButton negativeButton = (MaterialButton) ViewFinder.findChildViewById(viewInflater, 2131362107);
                if (negativeButton != null) {
                    binding = new ListBinding((LinearLayout) viewInflater, icon, positiveButton, negativeButton);

                    positiveButton.setOnClickListener(new DialogButtonListener(this, 0));
                    negativeButton.setOnClickListener(new DialogButtonListener(this, 1));

                    // Tapping the icon dismisses without running either callback.
                    icon.setOnClickListener(new DialogButtonListener(this, 2));

                    var dialog = new Dialog(requireContext());
                    Intrinsics.checkNotNull(binding);
                    dialog.setContentView((LinearLayout) binding.root);

                    // Outside taps do not close the dialog. Only the buttons and the icon do.
                    dialog.setCanceledOnTouchOutside(false);

                    var window = dialog.getWindow();
                    if (window != null) {
                        // -2 is WRAP_CONTENT. The transparent background lets the layout's own
                        // shape show.
                        window.setLayout(-2, -2);
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }

                    return dialog;
                }
            }
        }

        // Reached only when one of the three required children is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflater.getResources().getResourceName(id)));
    }
}
