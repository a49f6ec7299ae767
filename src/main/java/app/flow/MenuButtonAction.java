/*
 * Runs one of the menu's button actions, chosen by kind, and then closes the overlay through
 * onClose. Kind 1 discards the edited scenario and resets the id tracker; every other kind,
 * including 0, launches SaveScenario in the view model's scope on the IO dispatcher.
 */
package app.flow;

import androidx.lifecycle.ViewModelKt;

import app.util.ValuePair;

import app.ids.IdCounter;
import app.sync.EditionRepository;

public final class MenuButtonAction
implements kotlin.jvm.functions.Function0

{

    public final int kind;
    public final MenuOverlay menu;

    public MenuButtonAction(MenuOverlay menu, int kind) {
        this.kind = kind;
        this.menu = menu;
    }


    @Override
    public final Object invoke() {
        return perform();
    }

    public final Object perform() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        MainMenuModel model;
        kotlinx.coroutines.CoroutineScope scope;
        EditionRepository repository;
        MenuOverlay overlay = this.menu;

        switch (kind) {
            case 0:
                model = overlay.getViewModel();
                scope = ViewModelKt.getViewModelScope(model);
                // ATOMIC start means the save cannot be cancelled before it begins running, even
                // if the view model scope is cancelled first.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.ATOMIC, new SaveScenario(model, null));
                // onClose runs right after the launch, without waiting for the save to finish.
                overlay.onClose.invoke();
                return unit;

            case 1:
                // Drop the edited scenario and reset the id counter.
                repository = overlay.getViewModel().editionRepository;
                repository.editedScenario.setValue(null);
                // Same reset as MenuOverlay.onDetach but without removing the overlay points; the
                // id slot becomes null, whereas ResetAndLoadScenario stores the scenario id there.
                ValuePair ids = repository.idTracker;
                ((IdCounter) ids.first).count = 0L;
                ids.second = null;
                overlay.onClose.invoke();
                return unit;

            default:
                model = overlay.getViewModel();
                scope = ViewModelKt.getViewModelScope(model);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.ATOMIC, new SaveScenario(model, null));

                overlay.onClose.invoke();
                return unit;
        }
    }

}
