package settingsui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.ui.bindings.AdFormBinding;
import bindings.FragmentSettingBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import uikit.ViewHelpers;

// Inflates the settings screen binding; throws when a required view is missing.
public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. The reference describes FragmentSettingBinding.inflate taking one
     * LayoutInflater, so it can be used wherever that one-argument inflate is expected.
     */
    public static final BindingInflater INFLATER = new BindingInflater(1, FragmentSettingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelvinor/autoClicker/databinding/FragmentSettingBinding;", 0);

    public BindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and attachToRoot false, so the root gets no layout params from a
        // container and the caller must attach it.
        View inflate = layoutInflater.inflate(com.pelvinor.autoClicker.R.layout.fragment_setting, null, false);
        // i2 always holds the ID currently being looked up. When a lookup returns null, the
        // nesting falls through and the exception names that first missing view.
        int i2 = com.pelvinor.autoClicker.R.id.ads_place_holder;
        FrameLayout frameLayout = (FrameLayout) ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.ads_place_holder);
        if (frameLayout != null) {
            i2 = com.pelvinor.autoClicker.R.id.animation;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.animation);
            if (constraintLayout != null) {
                i2 = com.pelvinor.autoClicker.R.id.arrow_image_view;
                // Some views, like this arrow, are only checked for presence and are not kept in
                // the binding. Removing them from the layout still makes inflation throw.
                if (((ShapeableImageView) ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.arrow_image_view)) != null) {
                    i2 = com.pelvinor.autoClicker.R.id.arrow_image_view2;
                    if (((ShapeableImageView) ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.arrow_image_view2)) != null) {
                        i2 = com.pelvinor.autoClicker.R.id.auto_stop_type_text;
                        MaterialTextView materialTextView = (MaterialTextView) ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.auto_stop_type_text);
                        if (materialTextView != null) {
                            i2 = com.pelvinor.autoClicker.R.id.chevron_icon_add_to_home_screen;
                            if (((ShapeableImageView) ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.chevron_icon_add_to_home_screen)) != null) {
                                i2 = com.pelvinor.autoClicker.R.id.interval_row;
                                View findChildViewById = ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.interval_row);
                                if (findChildViewById != null) {

                                // The interval row is wrapped in its own AdFormBinding, and the
                                // same type is reused for the swipe row below.
                                AdFormBinding durationBinding = AdFormBinding.bind(findChildViewById);
                                    i2 = com.pelvinor.autoClicker.R.id.linearlayout;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.linearlayout);
                                    if (constraintLayout2 != null) {
                                        i2 = com.pelvinor.autoClicker.R.id.privacy_policy;
                                        if (((MaterialTextView) ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.privacy_policy)) != null) {
                                            i2 = com.pelvinor.autoClicker.R.id.privacy_policy_text_term;
                                            if (((MaterialTextView) ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.privacy_policy_text_term)) != null) {
                                                i2 = com.pelvinor.autoClicker.R.id.request_permission;
                                                MaterialTextView materialTextView2 = (MaterialTextView) ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.request_permission);
                                                if (materialTextView2 != null) {
                                                    i2 = com.pelvinor.autoClicker.R.id.selected_theme;
                                                    MaterialTextView materialTextView3 = (MaterialTextView) ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.selected_theme);
                                                    if (materialTextView3 != null) {
                                                        i2 = com.pelvinor.autoClicker.R.id.start_main_button;
                                                        MaterialButton materialButton = (MaterialButton) ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.start_main_button);
                                                        if (materialButton != null) {
                                                            i2 = com.pelvinor.autoClicker.R.id.stop_mode_container;
                                                            // The container is required to exist even though
                                                            // only the text inside it is kept.
                                                            if (((LinearLayout) ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.stop_mode_container)) != null) {
                                                                i2 = com.pelvinor.autoClicker.R.id.stop_mode_text;
                                                                MaterialTextView materialTextView4 = (MaterialTextView) ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.stop_mode_text);
                                                                if (materialTextView4 != null) {
                                                                    i2 = com.pelvinor.autoClicker.R.id.swipe_distance_text_view;
                                                                    MaterialTextView materialTextView5 = (MaterialTextView) ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.swipe_distance_text_view);
                                                                    if (materialTextView5 != null) {
                                                                        i2 = com.pelvinor.autoClicker.R.id.swipe_row;
                                                                        View findChildViewById2 = ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.swipe_row);
                                                                        if (findChildViewById2 != null) {
                                                                            AdFormBinding swipeDurationAdForm = AdFormBinding.bind(findChildViewById2);
                                                                            i2 = com.pelvinor.autoClicker.R.id.swipe_switch;
                                                                            MaterialSwitch materialSwitch = (MaterialSwitch) ViewHelpers.findChildViewById(inflate, com.pelvinor.autoClicker.R.id.swipe_switch);
                                                                            if (materialSwitch != null) {
                                                                                // The root must be a NestedScrollView, or the cast
                                                                                // throws ClassCastException. Arguments are
                                                                                // positional and must follow the order of the
                                                                                // FragmentSettingBinding constructor.
                                                                                return new FragmentSettingBinding((NestedScrollView) inflate, frameLayout, constraintLayout, materialTextView, durationBinding, constraintLayout2, materialTextView2, materialTextView3, materialButton, materialTextView4, materialTextView5, swipeDurationAdForm, materialSwitch);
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
        // Reached only when a lookup returned null. getResourceName turns the remembered ID into a
        // readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
