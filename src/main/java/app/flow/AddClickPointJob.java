package app.flow;

import android.content.Context;
import android.graphics.Point;

import com.google.android.gms.internal.measurement.J1_2;

import app.sync.QueueDrainer;
import identity.IdCounter;
import identity.Timestamp;
import model.ClickAction;
import prefs.PreferenceFlows;
import util.CursorUtil;

/**
 * Coroutine body that appends one click action, built from remembered preferences, to the scenario
 * being edited.
 */
public final class AddClickPointJob extends C6.i implements J6.c_2 {

    public final MenuOverlay overlayService;

    public AddClickPointJob(MenuOverlay menuOverlay, A6.d_2 continuation) {
        this.overlayService = menuOverlay;
        super(2, continuation);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        a8.t_2 coroutineScope = (a8.t_2) scope;
        return ((AddClickPointJob) k((A6.d_2) completion, coroutineScope)).o(w6.x_2.a);
    }

    @Override
    public final A6.d_2 k(A6.d_2 continuation, Object scope) {
        return new AddClickPointJob(overlayService, continuation);
    }

    // Adds a click action at the centre of the screen to the edited scenario.
    @Override
    public final Object o(Object result) {
        w6.a_2.d(result);
        MenuOverlay menuOverlay = overlayService;
        int width = menuOverlay.getDisplayInfo().displayConfig.sizePx.x;
        DisplayInfo displayInfo = menuOverlay.getDisplayInfo();
        // Integer halves truncate: a 1080x2340 display gives the point (540, 1170).
        Point point = new Point(width / 2, displayInfo.displayConfig.sizePx.y / 2);
        MainMenuModel viewModel = menuOverlay.getViewModel();
        Context context = menuOverlay.getContext();

        QueueDrainer queueDrainer = viewModel.editionRepository;

        J1_2 holder = queueDrainer.progressHolder;
        holder.getClass();
        IdCounter idCounter = (IdCounter) holder.x_3;
        long dbId = 0L;
        // Each call raises the shared counter by one, so two adds in a row get consecutive values.
        // The id is taken before the scenario check, so a failed add still uses up a value.
        Timestamp timestamp = new Timestamp(dbId, ++idCounter.value);

        Timestamp timestamp2 = (Timestamp) holder.y;
        // An action can only be added to an edited scenario; without one this throws and nothing
        // is added.
        if (timestamp2 == null) {
            throw new IllegalStateException("Can't create items without an edited scenario");
        }

        String string = context.getString(2132017276);
        K6.k_2.d(string, "getString(...)");

        // Press duration falls back to an integer resource when the key was never stored, and
        // repeat count falls back to 1.
        long pressDuration = CursorUtil.getPreferences(context).getLong("Last_Click_Press_Duration",
                context.getResources().getInteger(2131427335));

        int repeatCount = CursorUtil.getPreferences(context).getInt("Last_Click_Repeat_Count", 1);
        long interval = PreferenceFlows.getClickInterval(context);
        ClickAction clickAction = new ClickAction(timestamp, timestamp2, string, 0
                , repeatCount, false, interval, point, pressDuration);
        menuOverlay.getViewModel().addAction(clickAction);
        return w6.x_2.a;
    }
}
