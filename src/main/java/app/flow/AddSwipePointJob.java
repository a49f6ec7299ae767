/*
 * Coroutine body that adds one horizontal swipe action to the scenario being edited, 200 px above
 * the display centre and 500 px long. It uses the same create-then-run pattern as the click
 * variant: invoke() builds a new instance and calls invokeSuspend(). invokeSuspend() takes the
 * next id from the counter in the edition repository's idHolder and reads the duration and repeat
 * count from preferences. It then passes the action to the view model's addAction().
 */
package app.flow;

import com.pelvinor.autoClicker.R;
import android.content.Context;
import android.graphics.Point;

import app.util.ValuePair;

import app.sync.EditionRepository;
import app.ids.IdCounter;
import app.model.ItemId;
import app.model.SwipeAction;
import app.prefs.PreferenceFlows;
import util.OverlayHelpers;

public final class AddSwipePointJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MenuOverlay overlay;

    public AddSwipePointJob(MenuOverlay menuOverlay, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.overlay = menuOverlay;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((AddSwipePointJob) create(coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new AddSwipePointJob(overlay, continuation);
    }

    // Adds a swipe action above the centre of the screen to the edited scenario.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MenuOverlay menuOverlay = overlay;
        int width = menuOverlay.getDisplayInfo().displayConfig.sizePx.x;
        DisplayInfo displayInfo = menuOverlay.getDisplayInfo();
        Point center = new Point(width / 2, displayInfo.displayConfig.sizePx.y / 2);
        // The offsets are fixed pixels and are not scaled to the display: on 1080 x 2400 the
        // centre is (540, 1200), so the swipe runs from (290, 1000) to (790, 1000).
        Point swipeStart = new Point(center.x - 250, center.y - 200);
        Point swipeEnd = new Point(center.x + 250, center.y - 200);

        MainMenuModel viewModel = menuOverlay.getViewModel();
        Context context = menuOverlay.getContext();

        EditionRepository editionRepository = viewModel.editionRepository;
        ValuePair holder = editionRepository.idHolder;

        holder.getClass();
        IdCounter idCounter = (IdCounter) holder.first;
        long dbId = 0;
        // This is the same shared counter the click variant uses, so click and swipe ids form one
        // sequence. It is advanced even when the scenario check below then throws.
        ItemId actionId = new ItemId(dbId, ++idCounter.count);

        ItemId scenarioId = (ItemId) holder.second;
        // Creating an action requires an edited scenario; without one the call fails with
        // IllegalStateException and nothing is added.
        if (scenarioId == null) {
            throw new IllegalStateException("Can't create items without an edited scenario");
        }
        String name = context.getString(R.string.default_swipe_name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getString(...)");

        long swipeDuration = PreferenceFlows.getSwipeDuration(context);
        // The repeat count defaults to 1 when nothing is stored. The interval comes from the click
        // interval preference, the same one click actions use.
        int repeatCount = OverlayHelpers.getPreferences(context).getInt("Last_Swipe_Repeat_Count", 1);
        long clickInterval = PreferenceFlows.getClickInterval(context);
        SwipeAction swipeAction = new SwipeAction(actionId, scenarioId, name, 0
                , repeatCount, false, clickInterval, swipeStart, swipeEnd, swipeDuration);
        menuOverlay.getViewModel().addAction(swipeAction);
        return kotlin.Unit.INSTANCE;
    }
}
