package app.ui;

import app.ui.bindings.AdFormBinding;

import app.ui.bindings.ChipCardBinding;

import util.UiUtils;

import widget.InputField;

import kotlin.Unit;

public final class ValueListener implements kotlinx.coroutines.flow.FlowCollector, kotlin.jvm.internal.FunctionAdapter {
    public final int kind;
    public final UnitFragment viewModel;

    public ValueListener(UnitFragment viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        switch (kind) {
            case 0:
                // The reference to the fragment method is the identity used by equals and
                // hashCode, so listeners for the same fragment and method compare equal.
                return new kotlin.jvm.internal.AdaptedFunctionReference(2, viewModel, UnitFragment.class, "updateRepeatInterval", "updateRepeatInterval(Ljava/lang/String;)V", 4);
            default:
                return new kotlin.jvm.internal.AdaptedFunctionReference(2, viewModel, UnitFragment.class, "updateSwipePressDuration", "updateSwipePressDuration(Ljava/lang/String;)V", 4);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // Only objects implementing both interfaces can be equal; anything else is
                // unequal.
                if ((obj instanceof kotlinx.coroutines.flow.FlowCollector) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return getFunctionDelegate().equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof kotlinx.coroutines.flow.FlowCollector) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return getFunctionDelegate().equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Hashes the same reference that equals compares, keeping the two consistent.
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    String interval = (String) obj;
                    ChipCardBinding viewBinding = viewModel.viewBinding;
                    if (viewBinding != null) {
                        // Pushes the emitted text into the repeat interval input field.
                        UiUtils.setText((InputField) ((AdFormBinding) viewBinding.repeatIntervalForm).input, interval);
                        return Unit.INSTANCE;
                    }
                    // A null viewBinding never returns normally; the throw below ends it with an
                    // exception.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            default:
                {
                    String duration = (String) obj;
                    ChipCardBinding viewBinding = viewModel.viewBinding;
                    if (viewBinding != null) {
                        // Pushes the emitted text into the swipe duration input field.
                        UiUtils.setText((InputField) ((AdFormBinding) viewBinding.swipeDurationForm).input, duration);
                        return Unit.INSTANCE;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
        }
    }
}
