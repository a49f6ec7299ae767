/*
 * Flow collector that pushes emitted strings into the fragment's input fields: kind 0 targets the
 * repeat-interval form, and any other kind targets the swipe-duration form. a() describes each
 * kind as a reference to the matching update method on the fragment, and equals and hashCode are
 * delegated to that reference.
 */
package app.ui;

import app.ui.bindings.AdFormBinding;

import app.ui.bindings.ChipCardBinding;

import util.UiUtils;

import widget.InputField;

import w6.x_2;

public final class ValueListener implements d8.g_2, K6.h_2 {
    public final int kind;
    public final UnitFragment viewModel;

    public ValueListener(UnitFragment viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final w6.c_2 a() {
        switch (kind) {
            case 0:
                return new K6.a_2(2, viewModel, UnitFragment.class, "updateRepeatInterval", "updateRepeatInterval(Ljava/lang/String;)V", 4);
            default:
                return new K6.a_2(2, viewModel, UnitFragment.class, "updateSwipePressDuration", "updateSwipePressDuration(Ljava/lang/String;)V", 4);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // Only objects implementing both interfaces can be equal, and then only when their
                // a() results are equal; both branches run the same check.
                if ((obj instanceof d8.g_2) && (obj instanceof K6.h_2)) {
                    return a().equals(((K6.h_2) obj).a());
                }
                return false;
            default:
                if ((obj instanceof d8.g_2) && (obj instanceof K6.h_2)) {
                    return a().equals(((K6.h_2) obj).a());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return a().hashCode();
            default:
                return a().hashCode();
        }
    }

    @Override
    public final Object d(Object obj, A6.d_2 continuation) {
        switch (kind) {
            case 0:
                {
                    String interval = (String) obj;
                    ChipCardBinding viewBinding = viewModel.viewBinding;
                    // The binding must exist when a value arrives. Otherwise K6.k_2.i is called
                    // with the field name, and the following throw null raises a
                    // NullPointerException if that call returns.
                    if (viewBinding != null) {
                        UiUtils.setText((InputField) ((AdFormBinding) viewBinding.repeatIntervalForm).input, interval);
                        return x_2.a;
                    }
                    K6.k_2.i("viewBinding");
                    throw null;
                }
            default:
                {
                    String duration = (String) obj;
                    ChipCardBinding viewBinding = viewModel.viewBinding;
                    if (viewBinding != null) {
                        // Same as case 0, but writes into the input of the swipe-duration form.
                        UiUtils.setText((InputField) ((AdFormBinding) viewBinding.swipeDurationForm).input, duration);
                        return x_2.a;
                    }
                    K6.k_2.i("viewBinding");
                    throw null;
                }
        }
    }
}
