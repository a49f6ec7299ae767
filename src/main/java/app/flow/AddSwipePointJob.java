package app.flow;

import android.content.Context;
import android.graphics.Point;

import com.google.android.gms.internal.measurement.J1_2;

import app.sync.QueueDrainer;
import identity.IdCounter;
import identity.Timestamp;
import model.ClickPointData;
import prefs.PreferenceFlows;
import util.CursorUtil;

/**
 * Coroutine body that appends one swipe action, built from remembered preferences, to the scenario
 * being edited.
 */
public final class AddSwipePointJob extends C6.i implements J6.c_2 {

    public final MenuOverlay overlayService;

    public AddSwipePointJob(MenuOverlay menuOverlay, A6.d_2 continuation) {
        this.overlayService = menuOverlay;
        super(2, continuation);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        a8.t_2 coroutineScope = (a8.t_2) scope;
        return ((AddSwipePointJob) k((A6.d_2) completion, coroutineScope)).o(w6.x_2.a);
    }

    @Override
    public final A6.d_2 k(A6.d_2 continuation, Object scope) {
        return new AddSwipePointJob(overlayService, continuation);
    }

    // Adds a swipe action above the centre of the screen to the edited scenario.
    @Override
    public final Object o(Object result) {
        w6.a_2.d(result);
        MenuOverlay menuOverlay = overlayService;
        int width = menuOverlay.getDisplayInfo().displayConfig.sizePx.x;
        DisplayInfo displayInfo = menuOverlay.getDisplayInfo();
        Point point = new Point(width / 2, displayInfo.displayConfig.sizePx.y / 2);
        // The swipe runs 500 px left to right, 200 px above centre. On a 1080x2340 display it goes
        // from (290, 970) to (790, 970).
        Point point2 = new Point(point.x - 250, point.y - 200);
        Point point3 = new Point(point.x + 250, point.y - 200);

        MainMenuModel viewModel = menuOverlay.getViewModel();
        Context context = menuOverlay.getContext();

        QueueDrainer queueDrainer = viewModel.editionRepository;
        J1_2 holder = queueDrainer.progressHolder;

        holder.getClass();
        IdCounter idCounter = (IdCounter) holder.x_3;
        long dbId = 0;
        // Each call raises the shared counter by one. The id is taken before the scenario check,
        // so a failed add still uses up a value.
        Timestamp timestamp = new Timestamp(dbId, ++idCounter.value);

        Timestamp timestamp2 = (Timestamp) holder.y;
        // An action can only be added to an edited scenario; without one this throws and nothing
        // is added.
        if (timestamp2 == null) {
            throw new IllegalStateException("Can't create items without an edited scenario");
        }
        String string = context.getString(2132017278);
        K6.k_2.d(string, "getString(...)");

        long swipeDuration = PreferenceFlows.getSwipeDuration(context);
        // Repeat count falls back to 1 when never stored; duration and interval come from
        // PreferenceFlows.
        int repeatCount = CursorUtil.getPreferences(context).getInt("Last_Swipe_Repeat_Count", 1);
        long clickInterval = PreferenceFlows.getClickInterval(context);
        ClickPointData clickPointData = new ClickPointData(timestamp, timestamp2, string, 0
                , repeatCount, false, clickInterval, point2, point3, swipeDuration);
        menuOverlay.getViewModel().addAction(clickPointData);
        return w6.x_2.a;
    }
}
