/*
 * A single callback type that routes overlay menu events by the kind it was built with. Kinds 0
 * and 1 take a click or swipe action back from an edit dialog and store it through the view
 * model's updateAction(). Kind 2 launches SwipePointSaveJob on the IO dispatcher. Any other kind
 * treats its argument as the tapped menu View and logs an analytics event for that button. It then
 * launches an add or play job, removes the last added action from the pending scenario, or opens
 * the save/load, settings or close dialog.
 */
package app.flow;

import com.pelvinor.autoClicker.R;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.scenario.ScenarioConfigDialog;
import app.sync.EditionRepository;
import close.CloseDialogRequest;
import app.model.Action;
import app.model.Scenario;
import app.model.ClickAction;
import app.model.SwipeAction;
import saveload.SaveLoadDialogRequest;
import tracking.FirebaseUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class OverlayMenuClickListener implements kotlin.jvm.functions.Function1 {
    /**
     * Set at construction, this picks the branch of handle() that every call takes, so callers
     * must pass an argument of the type that branch casts to.
     */
    public final int kind;
    public final MenuOverlay overlay;

    public OverlayMenuClickListener(MenuOverlay menuOverlay, int kind) {
        this.kind = kind;
        this.overlay = menuOverlay;
    }

    @Override
    public final Object invoke(Object obj) {
        return handle(obj);
    }

    public final Object handle(Object obj) {

        int removedIndex;

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MenuOverlay menuOverlay = this.overlay;
        switch (this.kind) {
            case 0:
                // Comes from the click dialog; passing any other type makes this cast throw
                // ClassCastException.
                ClickAction clickAction = (ClickAction) obj;
                menuOverlay.getViewModel().updateAction(clickAction);
                return unit;

            case 1:

                SwipeAction swipeAction = (SwipeAction) obj;
                // Works the same as kind 0, but for swipe actions edited in the swipe dialog.
                menuOverlay.getViewModel().updateAction(swipeAction);
                return unit;

            case 2:
                SwipeAction swipe = (SwipeAction) obj;
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(menuOverlay);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                // Launched in the overlay's lifecycle scope, so the save is cancelled if that
                // lifecycle ends first. It runs on the IO dispatcher, off the main thread.
                kotlinx.coroutines.BuildersKt.launch(lifecycleScope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwipePointSaveJob(menuOverlay, swipe, null));
                return unit;

            default:

                View v = (View) obj;
                // A null view is rejected with an exception before any button is handled.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");

                // Every button needs the resize controller to be initialised, including buttons
                // that never use it. Otherwise UninitializedPropertyAccessException is thrown and
                // the tap does nothing else.
                if (menuOverlay.resizeController == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("resizeController");
                    throw null;
                }

                int id = v.getId();
                if (id == R.id.overlay_play) {

                    // An analytics failure is caught and only logged, so the button's action below
                    // still runs. Each button repeats this pattern with its own event name.
                    try {
                        FirebaseAnalytics analytics = FirebaseUtils.getAnalytics();
                        Bundle bundle = new Bundle();
                        bundle.putString("overlay_menu_play", "overlay_menu_play");
                        analytics.logEvent("overlay_menu_play", bundle);
                    } catch (Exception e) {
                        Log.e("FirebaseUtils", "postFirebaseEvent: post_event_crash > ".concat("overlay_menu_play"));
                    }
                    // No dispatcher is given, so the play job runs on the lifecycle scope's own
                    // dispatcher, the main thread. The add jobs, by contrast, go to IO.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(menuOverlay), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new PlayJob(menuOverlay, null));
                } else if (id == R.id.overlay_add_click) {

                    try {
                        FirebaseAnalytics analytics = FirebaseUtils.getAnalytics();
                        Bundle bundle = new Bundle();
                        bundle.putString("overlay_menu_add_click_point", "overlay_menu_add_click_point");
                        analytics.logEvent("overlay_menu_add_click_point", bundle);
                    } catch (Exception e) {
                        Log.e("FirebaseUtils",
                                "postFirebaseEvent: post_event_crash > ".concat("overlay_menu_add_click_point"));
                    }

                    lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(menuOverlay);
                    dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    // The job runs on the IO dispatcher; it builds the action itself and hands it
                    // to the view model.
                    kotlinx.coroutines.BuildersKt.launch(lifecycleScope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddClickPointJob(menuOverlay, null));
                } else if (id == R.id.overlay_add_swipe) {

                    try {
                        FirebaseAnalytics analytics = FirebaseUtils.getAnalytics();
                        Bundle bundle = new Bundle();
                        bundle.putString("overlay_menu_add_swipe_point", "overlay_menu_add_swipe_point");
                        analytics.logEvent("overlay_menu_add_swipe_point", bundle);
                    } catch (Exception e) {
                        Log.e("FirebaseUtils",
                                "postFirebaseEvent: post_event_crash > ".concat("overlay_menu_add_swipe_point"));
                    }
                    lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(menuOverlay);
                    dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    kotlinx.coroutines.BuildersKt.launch(lifecycleScope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddSwipePointJob(menuOverlay, null));
                } else if (id == R.id.overlay_remove_last) {

                    try {
                        FirebaseAnalytics analytics = FirebaseUtils.getAnalytics();
                        Bundle bundle = new Bundle();
                        bundle.putString("overlay_menu_remove_last_added_point",
                                "overlay_menu_remove_last_added_point");
                        analytics.logEvent("overlay_menu_remove_last_added_point", bundle);
                    } catch (Exception e) {
                        Log.e("FirebaseUtils",
                                "postFirebaseEvent: post_event_crash > "
                                .concat("overlay_menu_remove_last_added_point"));
                    }

                    // The last action is read from pendingState, but the list that gets edited is
                    // the one held in pendingFlow; these are separate flows. Nothing happens if
                    // either scenario is null or the pendingState list is empty.
                    EditionRepository repository = menuOverlay.getViewModel().editionRepository;

                    MutableStateFlow pendingState = repository.pendingState;

                    Scenario pending = (Scenario) pendingState.getValue();
                    if (pending != null && !pending.actions.isEmpty()) {

                        List pendingActions = pending.actions;
                        Action action = (Action) kotlin.collections.CollectionsKt.last(pendingActions);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");

                        MutableStateFlow pendingFlow = repository.pendingFlow;

                        Scenario scenario = (Scenario) pendingFlow.getValue();
                        if (scenario != null) {

                            List actions = scenario.actions;
                            Iterator iterator = actions.iterator();
                            // A linear search by id, so a match is found even if the action object
                            // was replaced. The first action with an equal id wins.
                            int index = 0;

                            // Find the position of the last added action in the pending list.
                            while (true) {

                                if (!iterator.hasNext()) {
                                    removedIndex = -1;
                                    break;
                                }
                                if (kotlin.jvm.internal.Intrinsics.areEqual(((Action) iterator.next()).getId(), action.getId())) {

                                    removedIndex = index;
                                    break;
                                }
                                index++;
                            }

                            Objects.toString(action);
                            // Edits a copy, so the list inside the current scenario stays
                            // unchanged until the new scenario is published.
                            ArrayList newActions = new ArrayList((Collection) actions);
                            // removedIndex is an int, so this removes by position. This requires
                            // the last pending action's id to appear in pendingFlow's list; if it
                            // does not, removedIndex stays -1 and remove() throws
                            // IndexOutOfBoundsException.
                            newActions.remove(removedIndex);
                            int position = removedIndex;
                            // Renumber the actions that followed the removed one.
                            if (position <= kotlin.collections.CollectionsKt.getLastIndex(newActions)) {
                                // Example: removing A1 from [A0, A1, A2, A3] gives [A0, A2, A3],
                                // and positions 1 and 2 are rewritten through withIndex() with 1
                                // and 2, so each stored index matches its position again. Removing
                                // the last action skips the loop, because position then exceeds
                                // the last index.
                                int last = kotlin.collections.CollectionsKt.getLastIndex(newActions);

                                if (position <= last) {
                                    while (true) {
                                        int current = position;
                                        Objects.toString(newActions.get(position));

                                        newActions.set(position,
                                                EditionRepository.withIndex((Action) newActions.get(position), position));
                                        position = current;
                                        if (current == last) {
                                            break;
                                        } else {
                                            position = current + 1;
                                        }
                                    }
                                }
                            }

                            // Setting the flow publishes a new scenario object that carries
                            // newActions, so collectors of pendingFlow see the shortened list.
                            pendingFlow.setValue(Scenario.copy
                                    (scenario, null, newActions, 0, false, 0, false, 507));
                        }
                    }
                } else if (id == R.id.overlay_save_load) {

                    try {
                        FirebaseAnalytics analytics = FirebaseUtils.getAnalytics();
                        Bundle bundle = new Bundle();
                        bundle.putString("overlay_menu_save_load_dialog", "overlay_menu_save_load_dialog");
                        analytics.logEvent("overlay_menu_save_load_dialog", bundle);
                    } catch (Exception e) {
                        Log.e("FirebaseUtils",
                                "postFirebaseEvent: post_event_crash > ".concat("overlay_menu_save_load_dialog"));
                    }

                    // The dialog gets a MenuButtonAction of kind 0 as its callback; the close
                    // dialog below gets kinds 1 and 2 as its two callbacks.
                    SaveLoadDialogRequest saveLoadDialogRequest = new SaveLoadDialogRequest(new MenuButtonAction
                            (menuOverlay, 0), new DependencyProvider(3));
                    menuOverlay.getDialogs().show(menuOverlay.getContext(), saveLoadDialogRequest);
                } else if (id == R.id.overlay_settings) {

                    try {
                        FirebaseAnalytics analytics = FirebaseUtils.getAnalytics();
                        Bundle bundle = new Bundle();
                        bundle.putString("overlay_menu_settings_dialog", "overlay_menu_settings_dialog");
                        analytics.logEvent("overlay_menu_settings_dialog", bundle);
                    } catch (Exception e) {
                        Log.e("FirebaseUtils",
                                "postFirebaseEvent: post_event_crash > ".concat("overlay_menu_settings_dialog"));
                    }
                    // Like the other dialogs, the scenario config dialog is shown through the
                    // overlay's dialog manager with the overlay's context.
                    ScenarioConfigDialog scenarioConfigDialog = new ScenarioConfigDialog
                            (new DependencyProvider(3), new DependencyProvider(3), 0);
                    menuOverlay.getDialogs().show(menuOverlay.getContext(), scenarioConfigDialog);
                } else if (id == R.id.overlay_close) {
                    try {
                        FirebaseAnalytics analytics = FirebaseUtils.getAnalytics();
                        Bundle bundle = new Bundle();
                        bundle.putString("overlay_menu_close_dialog", "overlay_menu_close_dialog");
                        analytics.logEvent("overlay_menu_close_dialog", bundle);
                    } catch (Exception e) {
                        Log.e("FirebaseUtils",
                                "postFirebaseEvent: post_event_crash > ".concat("overlay_menu_close_dialog"));
                    }

                    CloseDialogRequest closeDialogRequest = new CloseDialogRequest(new MenuButtonAction(menuOverlay, 1)
                            , new MenuButtonAction(menuOverlay, 2));
                    menuOverlay.getDialogs().show(menuOverlay.getContext(), closeDialogRequest);
                }
                // An id that matches no known button reaches this return after only the
                // resize-controller check.
                return unit;

        }
    }
}
