/*
 * Coroutine body that adds one click action at the display centre to the scenario being edited,
 * using the press duration and repeat count last stored in preferences. invoke() builds a fresh
 * instance through create() and runs invokeSuspend() on it. invokeSuspend() reads the display size
 * and takes the next id from the counter kept in the edition repository's idHolder. It then hands
 * the finished action to the view model's addAction().
 */
package app.flow;

import com.pelvinor.autoClicker.R;
import android.content.Context;
import android.graphics.Point;

import app.util.ValuePair;

import app.sync.EditionRepository;
import app.ids.IdCounter;
import app.model.ItemId;
import app.model.ClickAction;
import app.prefs.PreferenceFlows;
import util.OverlayHelpers;

public final class AddClickPointJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MenuOverlay overlay;

    public AddClickPointJob(MenuOverlay menuOverlay, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.overlay = menuOverlay;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Each call runs on a new instance tied to the given completion, so nothing from an
        // earlier run is reused.
        return ((AddClickPointJob) create(coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new AddClickPointJob(overlay, continuation);
    }

    // Adds a click action at the centre of the screen to the edited scenario.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MenuOverlay menuOverlay = overlay;
        int width = menuOverlay.getDisplayInfo().displayConfig.sizePx.x;
        DisplayInfo displayInfo = menuOverlay.getDisplayInfo();
        // Integer halving: a 1080 x 2400 display gives (540, 1200), and an odd width of 1081 also
        // gives x = 540.
        Point point = new Point(width / 2, displayInfo.displayConfig.sizePx.y / 2);
        MainMenuModel viewModel = menuOverlay.getViewModel();
        Context context = menuOverlay.getContext();

        EditionRepository editionRepository = viewModel.editionRepository;

        ValuePair holder = editionRepository.idHolder;
        // getClass() throws NullPointerException when idHolder is null, before the counter is
        // read.
        holder.getClass();
        IdCounter idCounter = (IdCounter) holder.first;
        long dbId = 0L;
        // The counter is changed in place, so the next add of either kind sees the new value: a
        // count of 4 yields the id (0, 5) and leaves 5 behind. The increment comes before the
        // scenario check below, so a call that then throws has still advanced it.
        ItemId actionId = new ItemId(dbId, ++idCounter.count);

        ItemId scenarioId = (ItemId) holder.second;
        if (scenarioId == null) {
            throw new IllegalStateException("Can't create items without an edited scenario");
        }

        String name = context.getString(R.string.default_click_name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getString(...)");

        // Falls back to the default_press_duration resource when no press duration has been
        // stored; the repeat count on the next line falls back to 1.
        long pressDuration = OverlayHelpers.getPreferences(context).getLong("Last_Click_Press_Duration",
                context.getResources().getInteger(R.integer.default_press_duration));

        int repeatCount = OverlayHelpers.getPreferences(context).getInt("Last_Click_Repeat_Count", 1);
        long interval = PreferenceFlows.getClickInterval(context);
        ClickAction clickAction = new ClickAction(actionId, scenarioId, name, 0
                , repeatCount, false, interval, point, pressDuration);
        menuOverlay.getViewModel().addAction(clickAction);
        return kotlin.Unit.INSTANCE;
    }
}
