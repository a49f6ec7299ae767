package app.flow;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import d8.c0_2;

import app.scenario.ScenarioConfigDialog;
import app.sync.QueueDrainer;
import close.CloseDialogRequest;
import model.Action;
import model.ActionListState;
import model.ClickAction;
import model.ClickPointData;
import saveload.SaveLoadDialogRequest;
import tracking.FirebaseUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * One callback type serving several roles, picked by kind. Kind 0 saves an edited click action and
 * kind 1 saves an edited swipe action. Kind 2 hands a swipe action to SwipePointSaveJob. Any other
 * kind handles taps on the overlay menu buttons.
 */
public final class OverlayMenuClickListener implements J6.b_2 {
    public final int kind;
    public final MenuOverlay overlayService;

    public OverlayMenuClickListener(MenuOverlay menuOverlay, int i) {
        this.kind = i;
        this.overlayService = menuOverlay;
    }

    @Override
    public final Object i(Object obj) {

        int i;

        // Every branch returns this unit value, whatever it did.
        w6.x_2 unit = w6.x_2.a;
        MenuOverlay menuOverlay = this.overlayService;
        switch (this.kind) {
            case 0:
                ClickAction clickAction = (ClickAction) obj;
                menuOverlay.getViewModel().updateAction(clickAction);
                return unit;

            case 1:

                ClickPointData clickPointData = (ClickPointData) obj;
                menuOverlay.getViewModel().updateAction(clickPointData);
                return unit;

            case 2:
                ClickPointData clickPointData2 = (ClickPointData) obj;
                androidx.lifecycle.p_2 lifecycleScope = androidx.lifecycle.V_2.g(menuOverlay);
                h8.e_2 dispatcher = a8.C_2.a;
                // Saving is handed to a separate job in the overlay's scope rather than done
                // inside this callback.
                a8.v_2.l(lifecycleScope, h8.d_2.y, null, new SwipePointSaveJob(menuOverlay, clickPointData2, null), 2);
                return unit;

            default:

                View v = (View) obj;
                K6.k_2.e(v, "v");

                // This throws before any button is handled, so no tap takes effect while
                // resizeController is unset.
                if (menuOverlay.resizeController == null) {
                    K6.k_2.i("resizeController");
                    throw null;
                }

                int id = v.getId();
                // This value is used only as the kind of the close dialog's first action.
                int confirmKind = 1;
                if (id == 2131361932) {

                    // An analytics failure is logged and swallowed, so the button's own action
                    // still runs. Every button branch repeats this pattern.
                    try {
                        FirebaseAnalytics analytics = FirebaseUtils.getAnalytics();
                        Bundle bundle = new Bundle();
                        bundle.putString("overlay_menu_play", "overlay_menu_play");
                        analytics.logEvent("overlay_menu_play", bundle);
                    } catch (Exception e) {
                        Log.e("FirebaseUtils", "postFirebaseEvent: post_event_crash > ".concat("overlay_menu_play"));
                    }
                    a8.v_2.l(androidx.lifecycle.V_2.g(menuOverlay), null, null,
                            new PlayJob(menuOverlay, null),
                            3);
                } else if (id == 2131361927) {

                    try {
                        FirebaseAnalytics analytics = FirebaseUtils.getAnalytics();
                        Bundle bundle = new Bundle();
                        bundle.putString("overlay_menu_add_click_point", "overlay_menu_add_click_point");
                        analytics.logEvent("overlay_menu_add_click_point", bundle);
                    } catch (Exception e) {
                        Log.e("FirebaseUtils",
                                "postFirebaseEvent: post_event_crash > ".concat("overlay_menu_add_click_point"));
                    }

                    lifecycleScope = androidx.lifecycle.V_2.g(menuOverlay);
                    dispatcher = a8.C_2.a;
                    // The add runs as its own job on the same dispatcher as the swipe save.
                    a8.v_2.l(lifecycleScope, h8.d_2.y, null, new AddClickPointJob(menuOverlay, null), 2);
                } else if (id == 2131361928) {

                    try {
                        FirebaseAnalytics analytics = FirebaseUtils.getAnalytics();
                        Bundle bundle = new Bundle();
                        bundle.putString("overlay_menu_add_swipe_point", "overlay_menu_add_swipe_point");
                        analytics.logEvent("overlay_menu_add_swipe_point", bundle);
                    } catch (Exception e) {
                        Log.e("FirebaseUtils",
                                "postFirebaseEvent: post_event_crash > ".concat("overlay_menu_add_swipe_point"));
                    }
                    lifecycleScope = androidx.lifecycle.V_2.g(menuOverlay);
                    dispatcher = a8.C_2.a;
                    a8.v_2.l(lifecycleScope, h8.d_2.y, null, new AddSwipePointJob(menuOverlay, null), 2);
                } else if (id == 2131361933) {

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

                    QueueDrainer queueDrainer = menuOverlay.getViewModel().editionRepository;

                    c0_2 mutableStateFlow = queueDrainer.pendingState;

                    // Takes the last action of pendingState and removes the action with the same
                    // id from pendingFlow. Nothing happens when pendingState is null or empty, or
                    // when pendingFlow is null.
                    ActionListState actionListState = (ActionListState) mutableStateFlow.g();
                    if (actionListState != null && !actionListState.actions.isEmpty()) {

                        List list = actionListState.actions;
                        Action action = (Action) x6.j_2.s0(list);
                        K6.k_2.e(action, "action");

                        c0_2 mutableStateFlow2 = queueDrainer.pendingFlow;

                        ActionListState actionListState2 = (ActionListState) mutableStateFlow2.g();
                        if (actionListState2 != null) {

                            List list2 = actionListState2.actions;
                            Iterator it = list2.iterator();
                            int index = 0;

                            // Find the position of the last added action in the pending list.
                            while (true) {

                                if (!it.hasNext()) {
                                    i = -1;
                                    break;
                                }
                                // Ids are compared by equality, and the first match wins.
                                if (K6.k_2.a(((Action) it.next()).getId(), action.getId())) {

                                    i = index;
                                    break;
                                }
                                index++;
                            }

                            Objects.toString(action);
                            // The change is made on a copy, and the new list is then published as
                            // a new state.
                            ArrayList arrayList = x6.j_2.N0((Collection) list2);
                            arrayList.remove(i);
                            int position = i;
                            // Renumber the actions that followed the removed one.
                            if (position <= x6.k_2.S(arrayList)) {
                                int last = new O6.c_2(position, x6.k_2.S(arrayList), 1).x;

                                if (position <= last) {
                                    while (true) {
                                        int current = position;
                                        Objects.toString(arrayList.get(position));

                                        arrayList.set(position,
                                                QueueDrainer.withIndex((Action) arrayList.get(position), position));
                                        position = current;
                                        if (current == last) {
                                            break;
                                        } else {
                                            position = current + 1;
                                        }
                                    }
                                }
                            }

                            // A new state object carries the renumbered list; the old state is not
                            // changed.
                            mutableStateFlow2.i(null, ActionListState.copy
                                    (actionListState2, null, arrayList, 0, false, 0, false, 507));
                        }
                    }
                } else if (id == 2131361934) {

                    try {
                        FirebaseAnalytics analytics = FirebaseUtils.getAnalytics();
                        Bundle bundle = new Bundle();
                        bundle.putString("overlay_menu_save_load_dialog", "overlay_menu_save_load_dialog");
                        analytics.logEvent("overlay_menu_save_load_dialog", bundle);
                    } catch (Exception e) {
                        Log.e("FirebaseUtils",
                                "postFirebaseEvent: post_event_crash > ".concat("overlay_menu_save_load_dialog"));
                    }

                    // The kind 0 button action is the save/load dialog's callback.
                    SaveLoadDialogRequest saveLoadDialogRequest = new SaveLoadDialogRequest(new MenuButtonAction
                            (menuOverlay, 0), new DependencyProvider(3));
                    menuOverlay.getDialogs().show(menuOverlay.getContext(), saveLoadDialogRequest);
                } else if (id == 2131361926) {

                    try {
                        FirebaseAnalytics analytics = FirebaseUtils.getAnalytics();
                        Bundle bundle = new Bundle();
                        bundle.putString("overlay_menu_settings_dialog", "overlay_menu_settings_dialog");
                        analytics.logEvent("overlay_menu_settings_dialog", bundle);
                    } catch (Exception e) {
                        Log.e("FirebaseUtils",
                                "postFirebaseEvent: post_event_crash > ".concat("overlay_menu_settings_dialog"));
                    }
                    ScenarioConfigDialog scenarioConfigDialog = new ScenarioConfigDialog
                            (new DependencyProvider(3), new DependencyProvider(3), 0);
                    menuOverlay.getDialogs().show(menuOverlay.getContext(), scenarioConfigDialog);
                } else if (id == 2131361929) {
                    try {
                        FirebaseAnalytics analytics = FirebaseUtils.getAnalytics();
                        Bundle bundle = new Bundle();
                        bundle.putString("overlay_menu_close_dialog", "overlay_menu_close_dialog");
                        analytics.logEvent("overlay_menu_close_dialog", bundle);
                    } catch (Exception e) {
                        Log.e("FirebaseUtils",
                                "postFirebaseEvent: post_event_crash > ".concat("overlay_menu_close_dialog"));
                    }

                    // The close dialog gets two actions on the same overlay, of kinds 1 and 2.
                    CloseDialogRequest closeDialogRequest = new CloseDialogRequest(new MenuButtonAction(menuOverlay, confirmKind)
                            , new MenuButtonAction(menuOverlay, 2));
                    menuOverlay.getDialogs().show(menuOverlay.getContext(), closeDialogRequest);
                }
                // A tap on any other id falls through and does nothing.
                return unit;

        }
    }
}
