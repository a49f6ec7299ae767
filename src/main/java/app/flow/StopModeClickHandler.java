package app.flow;

import android.view.View;

import app.overlay.OverlayDialog;
import app.scenario.ScenarioConfigDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handlers of the overlay's dialogs, by kind. Kind 1, the stop-mode button of the scenario
 * settings dialog: opens the stop-mode dialog (ScenarioConfigDialog kind 1) over it.
 */
public final class StopModeClickHandler implements Function1 {
    public final OverlayDialog dialog;
    public final int kind;
    public final View view;

    public StopModeClickHandler(OverlayDialog dialog, int kind, View view) {
        this.dialog = dialog;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object clicked) {
        dialog.getDialogs().show(dialog.getContext(), new ScenarioConfigDialog(new DependencyProvider(3), new DependencyProvider(3), 1));
        return Unit.INSTANCE;
    }
}
