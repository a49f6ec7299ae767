package app.ui;

import android.view.View;

import kotlin.Unit;

import app.model.ClickPointData;

public final class ClickHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final UnitFragment viewModel;

    public ClickHandler(UnitFragment viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    View view = (View) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    // Throws NullPointerException before refresh runs if the scheduler is null.
                    viewModel.scheduler.getClass();
                    viewModel.refresh();
                    return Unit.INSTANCE;
                }
            default:
                {
                    View view = (View) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    UnitFragment fragment = viewModel;
                    ClickPointData point = (ClickPointData) fragment.getUnitViewModel().repeatIntervalFlow.getValue();
                    // Without a current point neither the listener nor refresh runs.
                    if (point != null) {
                        // The listener receives the point before the view refreshes.
                        fragment.clickListener.invoke(point);
                        fragment.refresh();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
