package app.flow;

import androidx.lifecycle.V_2;

import com.google.android.gms.internal.measurement.J1_2;

import app.ids.IdCounter;
import app.sync.QueueDrainer;

public final class MenuButtonAction
implements J6.a_2

{

    public final int kind;
    public final MenuOverlay menu;

    public MenuButtonAction(MenuOverlay menu, int kind) {
        this.kind = kind;
        this.menu = menu;
    }


    @Override
    public final Object a() {
        w6.x_2 unit = w6.x_2.a;

        MainMenuModel model;
        p0.a_2 scope;
        QueueDrainer repository;
        MenuOverlay menuItem = this.menu;

        switch (kind) {
            // The save is only launched; the menu closes without waiting for it to finish.
            case 0:
                model = menuItem.getViewModel();
                scope = V_2.i(model);
                a8.v_2.l(scope, h8.d_2.y, null, new SaveScenario(model, null), 2);
                menuItem.onClose.invoke();
                return unit;

            case 1:
                // Drop the edited scenario and reset the id counter.
                repository = menuItem.getViewModel().editionRepository;
                repository.editedScenario.h(null);
                J1_2 ids = repository.idTracker;
                ((IdCounter) ids.x_3).count = 0L;
                ids.y = null;
                menuItem.onClose.invoke();
                return unit;

            // Every kind other than 0 and 1 saves and closes like kind 0.
            default:
                model = menuItem.getViewModel();
                scope = V_2.i(model);
                a8.v_2.l(scope, h8.d_2.y, null, new SaveScenario(model, null), 2);

                menuItem.onClose.invoke();
                return unit;
        }
    }

}
