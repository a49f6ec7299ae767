/*
 * Inflates the onboarding activity layout without a parent and wraps it in a PagerBinding, but
 * only after checking that both the native ad container and the ViewPager2 child are present.
 * INFLATE is the single shared instance. It is exposed as a one-argument function reference, so it
 * can be passed wherever a LayoutInflater-to-binding function is expected.
 */
package app.onboarding;

import com.pelvinor.autoClicker.R;

import app.ui.bindings.PagerBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

public final class OnBoardingBindingFactory extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final OnBoardingBindingFactory INFLATE = new OnBoardingBindingFactory(1, PagerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelvinor/autoClicker/databinding/ActivityOnBoardingBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the inflated root itself, which is cast to
        // ConstraintLayout when the binding is built.
        View view = layoutInflater.inflate(R.layout.activity_on_boarding, null, false);
        // missingId holds the id being checked, so the error names the first required view that is
        // missing.
        int missingId = R.id.nativeAdContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nativeAdContainer);
        if (frameLayout != null) {
            missingId = R.id.vp2;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp2);
            if (viewPager2 != null) {
                return new PagerBinding((ConstraintLayout) view, frameLayout, viewPager2);
            }
        }
        // Reached when either lookup fails. For example, if the container is found but vp2 is
        // absent, missingId was already advanced, so the message names vp2's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public OnBoardingBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
