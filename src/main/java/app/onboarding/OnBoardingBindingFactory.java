package app.onboarding;

import databinding.ActivityOnBoardingBinding;

import K6.j_2;
import K6.k_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.duration.c_2;

public final class OnBoardingBindingFactory extends j_2 implements J6.b_2 {
    /**
     * Single shared instance; i expects a LayoutInflater and returns the binding.
     */
    public static final OnBoardingBindingFactory INFLATE = new OnBoardingBindingFactory(1, ActivityOnBoardingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelvinor/autoClicker/databinding/ActivityOnBoardingBinding;", 0);

    @Override
    public final Object i(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        k_2.e(layoutInflater, "p0");
        // Inflated without a parent. The root must be a ConstraintLayout, or the cast below fails.
        View view = layoutInflater.inflate(2131558433, null, false);
        // i holds the id being checked, so the error names the first required view that is
        // missing.
        int i = 2131361877;
        FrameLayout frameLayout = (FrameLayout) c_2.D(view, 2131361877);
        if (frameLayout != null) {
            i = 2131362470;
            ViewPager2 viewPager2 = (ViewPager2) c_2.D(view, 2131362470);
            if (viewPager2 != null) {
                return new ActivityOnBoardingBinding((ConstraintLayout) view, frameLayout, viewPager2);
            }
        }
        // Reached when either required child is absent. It is thrown as a NullPointerException
        // carrying the resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public OnBoardingBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
