/*
 * Kotlin function reference to ActivityTroubleShootingBinding.inflate: invoke inflates the
 * troubleshooting layout with no parent and builds the binding from its required children.
 * Children are looked up in a fixed order (accessibility card, app bar, battery optimization card,
 * toolbar), and the first one missing ends the lookup with a NullPointerException naming its
 * resource.
 */
package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.bindings.ActivityTroubleShootingBinding;
import app.ui.bindings.ChipCardBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvinor.autoClicker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityTroubleShootingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared single instance; arity 1 matches invoke's one LayoutInflater argument.
     */
    public static final ActivityTroubleShootingInflater INSTANCE;

    static {
        INSTANCE = new ActivityTroubleShootingInflater(1, ActivityTroubleShootingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelvinor/autoClicker/databinding/ActivityTroubleShootingBinding;", 0);
    }

    public ActivityTroubleShootingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object param) {
        LayoutInflater inflater = (LayoutInflater) param;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Passing null as parent with attachToRoot false returns the layout root itself, which
        // must be a NestedScrollView for the cast below.
        View view = inflater.inflate(R.layout.activity_trouble_shooting, null, false);

        // Tracks the id of the view that is checked next, for the error message.
        int id = R.id.accessibility_card;
        View childView = ViewBindings.findChildViewById(view, R.id.accessibility_card);
        if (childView != null) {
            ChipCardBinding accessibilityCard = ChipCardBinding.bind(childView);
            id = R.id.appBar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);

            // The app bar is only required to exist; it is not passed to the binding.
            if (appBarLayout != null) {
                id = R.id.battery_optimization_card;

                childView = ViewBindings.findChildViewById(view, R.id.battery_optimization_card);
                if (childView != null) {
                    ChipCardBinding batteryOptimizationCard = ChipCardBinding.bind(childView);
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);

                    if (toolbar != null) {
                        return new ActivityTroubleShootingBinding((NestedScrollView) view, accessibilityCard, batteryOptimizationCard, toolbar);
                    }
                    // The id is set to the toolbar only after its lookup fails, so, for example, a
                    // layout lacking just the toolbar reports the toolbar's resource name.
                    id = R.id.toolbar;
                }
            }
        }

        String missingResource = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResource));
    }
}
