/*
 * Click callback for a UnitFragment. Kind 0 just refreshes the fragment; any other kind hands the
 * edited swipe to the fragment's click listener and then refreshes.
 */
package app.ui;

import android.view.View;

import w6.x_2;

import model.SwipeAction;

public final class ClickHandler implements J6.b_2 {
    /**
     * 0 selects the plain refresh, and every other value takes the listener branch.
     */
    public final int kind;
    public final UnitFragment viewModel;

    public ClickHandler(UnitFragment viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    View view = (View) obj;
                    K6.k_2.e(view, "it");
                    viewModel.scheduler.getClass();
                    viewModel.refresh();
                    return x_2.a;
                }
            default:
                {
                    View view = (View) obj;
                    K6.k_2.e(view, "it");
                    UnitFragment fragment = viewModel;
                    SwipeAction point = (SwipeAction) fragment.getUnitViewModel().editedSwipe.g();
                    // With no swipe being edited, the click does nothing, not even a refresh.
                    if (point != null) {
                        fragment.clickListener.i(point);
                        fragment.refresh();
                    }
                    return x_2.a;
                }
        }
    }
}
