/*
 * Builds the settings screen's view binding from a LayoutInflater. It inflates fragment_setting
 * with no parent, looks up each required child view by ID in a fixed order, and wraps the two
 * included rows in nested AdFormBinding objects. The kept views then go to the
 * FragmentSettingBinding constructor. The single INFLATER instance is a Kotlin function reference,
 * so it can be handed to any code that takes a one-argument function from inflater to binding.
 * Lookups stop at the first absent view, and that view's resource name is reported in a
 * NullPointerException.
 */
package settingsui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.ui.bindings.AdFormBinding;
import bindings.FragmentSettingBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Inflates the settings screen binding; throws when a required view is missing.
public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. Arity 1 and the recorded name and signature describe
     * FragmentSettingBinding.inflate, and Kotlin uses that metadata for reflection and for
     * comparing function references. Callers pass this object rather than building new ones.
     */
    public static final BindingInflater INFLATER = new BindingInflater(1, FragmentSettingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelvinor/autoClicker/databinding/FragmentSettingBinding;", 0);

    /**
     * The arguments are passed unchanged to FunctionReferenceImpl, which keeps them as the
     * reference's metadata.
     */
    public BindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Kotlin's null check on the argument: a null inflater throws at once, before any
        // inflation, with p0 named in the message.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root and is not yet attached anywhere; attaching it is up to the caller.
        View root = layoutInflater.inflate(com.pelvinor.autoClicker.R.layout.fragment_setting, null, false);
        // missingId always holds the ID currently being looked up. When a lookup returns null, the
        // nesting falls through and the exception names that first missing view.
        int missingId = com.pelvinor.autoClicker.R.id.ads_place_holder;
        // findChildViewById searches the root's descendants for the ID and returns null when none
        // matches. That null is what makes control fall through to the exception at the end.
        FrameLayout adsPlaceHolder = (FrameLayout) ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.ads_place_holder);
        if (adsPlaceHolder != null) {
            missingId = com.pelvinor.autoClicker.R.id.animation;
            ConstraintLayout animation = (ConstraintLayout) ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.animation);
            if (animation != null) {
                missingId = com.pelvinor.autoClicker.R.id.arrow_image_view;
                // Views checked like this one are only tested for presence and then dropped: the
                // binding has no field for them, but their absence still aborts inflation. The
                // same holds for arrow_image_view2, chevron_icon_add_to_home_screen,
                // privacy_policy, privacy_policy_text_term and stop_mode_container.
                if (((ShapeableImageView) ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.arrow_image_view)) != null) {
                    missingId = com.pelvinor.autoClicker.R.id.arrow_image_view2;
                    if (((ShapeableImageView) ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.arrow_image_view2)) != null) {
                        missingId = com.pelvinor.autoClicker.R.id.auto_stop_type_text;
                        MaterialTextView autoStopTypeText = (MaterialTextView) ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.auto_stop_type_text);
                        if (autoStopTypeText != null) {
                            missingId = com.pelvinor.autoClicker.R.id.chevron_icon_add_to_home_screen;
                            if (((ShapeableImageView) ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.chevron_icon_add_to_home_screen)) != null) {
                                missingId = com.pelvinor.autoClicker.R.id.interval_row;
                                // The interval row is an included layout. It is fetched as a plain
                                // View and then wrapped by AdFormBinding.bind, which gives the
                                // inner fields that SettingUpdater later reads as
                                // intervalRow.valueText and intervalRow.timeUnitField.
                                View intervalRow = ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.interval_row);
                                if (intervalRow != null) {

                                AdFormBinding intervalRowBinding = AdFormBinding.bind(intervalRow);
                                    // missingId moves on only after bind returns. If bind itself
                                    // throws, that exception propagates instead, and the message
                                    // below is never built.
                                    missingId = com.pelvinor.autoClicker.R.id.linearlayout;
                                    ConstraintLayout linearlayout = (ConstraintLayout) ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.linearlayout);
                                    if (linearlayout != null) {
                                        missingId = com.pelvinor.autoClicker.R.id.privacy_policy;
                                        if (((MaterialTextView) ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.privacy_policy)) != null) {
                                            missingId = com.pelvinor.autoClicker.R.id.privacy_policy_text_term;
                                            if (((MaterialTextView) ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.privacy_policy_text_term)) != null) {
                                                missingId = com.pelvinor.autoClicker.R.id.request_permission;
                                                MaterialTextView requestPermission = (MaterialTextView) ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.request_permission);
                                                if (requestPermission != null) {
                                                    missingId = com.pelvinor.autoClicker.R.id.selected_theme;
                                                    MaterialTextView selectedTheme = (MaterialTextView) ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.selected_theme);
                                                    if (selectedTheme != null) {
                                                        missingId = com.pelvinor.autoClicker.R.id.start_main_button;
                                                        MaterialButton startMainButton = (MaterialButton) ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.start_main_button);
                                                        if (startMainButton != null) {
                                                            missingId = com.pelvinor.autoClicker.R.id.stop_mode_container;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.stop_mode_container)) != null) {
                                                                missingId = com.pelvinor.autoClicker.R.id.stop_mode_text;
                                                                MaterialTextView stopModeText = (MaterialTextView) ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.stop_mode_text);
                                                                if (stopModeText != null) {
                                                                    missingId = com.pelvinor.autoClicker.R.id.swipe_distance_text_view;
                                                                    MaterialTextView swipeDistanceTextView = (MaterialTextView) ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.swipe_distance_text_view);
                                                                    if (swipeDistanceTextView != null) {
                                                                        missingId = com.pelvinor.autoClicker.R.id.swipe_row;
                                                                        View swipeRow = ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.swipe_row);
                                                                        if (swipeRow != null) {
                                                                            // Wrapped the same way as the interval row, giving a
                                                                            // second, separate AdFormBinding over the swipe
                                                                            // row's views.
                                                                            AdFormBinding swipeRowBinding = AdFormBinding.bind(swipeRow);
                                                                            missingId = com.pelvinor.autoClicker.R.id.swipe_switch;
                                                                            MaterialSwitch swipeSwitch = (MaterialSwitch) ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.swipe_switch);
                                                                            if (swipeSwitch != null) {
                                                                                // Reached only when all eighteen lookups succeed.
                                                                                // The root is cast to NestedScrollView, so the
                                                                                // layout's top element must be one, or a
                                                                                // ClassCastException is thrown. The twelve values
                                                                                // after the root are the kept views and row
                                                                                // bindings, in lookup order.
                                                                                return new FragmentSettingBinding((NestedScrollView) root, adsPlaceHolder, animation, autoStopTypeText, intervalRowBinding, linearlayout, requestPermission, selectedTheme, startMainButton, stopModeText, swipeDistanceTextView, swipeRowBinding, swipeSwitch);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if ads_place_holder and animation
        // are found but arrow_image_view is not, missingId still holds arrow_image_view.
        // getResourceName turns that ID into its full package:type/name form for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
