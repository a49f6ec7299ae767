/*
 * Drives the overlay menu that the accessibility service shows over other apps. Each test stores
 * preferences, sets the overlay permission, connects the service and only then starts the app, so
 * Home's start button finds a service to use. Overlay windows are found through the service's
 * WindowManager by a view id they contain: overlay_play for the menu, point_label for a point.
 * Edits reach the edition repository and the database off the main thread, so actions() and
 * stored() poll them while idling the main looper. Gesture playback is driven by play(), which
 * completes each dispatched gesture by hand.
 */
package com.pelvinor.autoClicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accessibilityservice.GestureDescription;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pelvinor.autoClicker.modules.activities.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import app.model.Scenario;
import app.model.ClickAction;
import app.model.SwipeAction;
import app.scenario2.ScenarioDataSource;
import app.scenario2.ScenarioWithActions;
import kotlinx.coroutines.flow.FlowKt;

/** J6, J14-J16: Home starts the overlay menu, whose points are placed, edited, played and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayTest {
    /** The service's statics outlive the test's application: no service is bound after it. */
    @After
    public void unbindService() {
        // AutoClickerService.instance is static and outlives each test's application. Clearing it
        // keeps the next test from finding a service set up for an earlier one.
        AutoClickerService.instance = null;
    }
    /**
     * Set by startWithService; windows() and play() read it, so that method must run first.
     */
    private AutoClickerService service;
    /**
     * Kept so a test can drive the activity's lifecycle through its controller.
     */
    private AppDriver driver;

    @Test
    public void homeStartsTheMenuThatPlacesPlaysAndSavesPoints() throws Exception {
        MainActivity main = startWithService(true);
        startScenario(main);
        View menu = menu();
        assertNotNull("the menu shows", menu);
        // Waits until the edited scenario exists with no actions and the repository's
        // idTracker.second is set, so the adds below act on a ready scenario.
        actions(0);

        tapMenu(menu, R.id.overlay_add_click);
        actions(1);
        tapMenu(menu, R.id.overlay_add_click);
        actions(2);
        tapMenu(menu, R.id.overlay_add_swipe);
        // The two clicks and the swipe are read back in the order they were added.
        List<Object> actions = actions(3);
        ClickAction first = (ClickAction) actions.get(0);
        SwipeAction swipe = (SwipeAction) actions.get(2);

        View firstPoint = pointViews().get(0);
        for (View point : pointViews()) {
            // At the xxhdpi qualifier the density is 3, so a point window must be at least 120
            // pixels wide.
            assertTrue("a point shows at its 40dp size", point.getWidth() >= 40 * point.getResources().getDisplayMetrics().density);
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) firstPoint.getLayoutParams();
        // The expected point is the window's position before the drag plus the finger's movement.
        // Down at (100, 100) and up at (160, 140) move it by 60 and 40, so a window at (300, 500)
        // should store (360, 540).
        Point dragged = new Point(params.x + 60, params.y + 40);
        touch(firstPoint, MotionEvent.ACTION_DOWN, 100, 100);
        touch(firstPoint, MotionEvent.ACTION_MOVE, 160, 140);
        touch(firstPoint, MotionEvent.ACTION_UP, 160, 140);
        assertEquals(dragged, ((ClickAction) actions(3).get(0)).point);

        // A down and an up at the same spot, with no move between them, count as a tap, and a tap
        // opens the point's editor.
        touch(pointViews().get(1), MotionEvent.ACTION_DOWN, 10, 10);
        touch(pointViews().get(1), MotionEvent.ACTION_UP, 10, 10);
        Dialog editor = ShadowDialog.getLatestDialog();
        assertWholeLabel(editor.findViewById(R.id.button_positive));
        EditText interval = editor.findViewById(R.id.interval_section).findViewById(R.id.textField);
        TextView hint = editor.findViewById(R.id.field_hint);
        // 20 ms is below the 40 ms minimum, so confirming must keep the dialog open and show the
        // hint.
        interval.setText("20");
        editor.findViewById(R.id.button_positive).performClick();
        idle();
        assertTrue("under the minimum the editor stays", editor.isShowing());
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("The minimum is 40ms", hint.getText().toString());
        // The hint hides as soon as the text becomes valid, before the dialog is confirmed again.
        interval.setText("200");
        idle();
        assertEquals(View.GONE, hint.getVisibility());
        editor.findViewById(R.id.button_positive).performClick();
        idle();
        assertEquals(200L, ((ClickAction) actions(3).get(1)).repeatDelay);

        // Four gestures are collected from three actions, so the fourth shows the run starting
        // over at the dragged click. Both clicks are checked against first.pressDuration, which
        // assumes they share the same press duration.
        tapMenu(menu, R.id.overlay_play);
        List<ShadowAccessibilityService.GestureDispatch> played = play(4);
        assertGesture(played.get(0), dragged, dragged, first.pressDuration);
        Point centre = ((ClickAction) actions(3).get(1)).point;
        assertGesture(played.get(1), centre, centre, first.pressDuration);
        assertGesture(played.get(2), swipe.point, swipe.endPoint, swipe.swipeDuration);
        assertGesture(played.get(3), dragged, dragged, first.pressDuration);
        assertTrue(AutoClickerService.IS_SCENARIO_STARTED);

        // On a running scenario, the same play button pauses it.
        tapMenu(menu, R.id.overlay_play);
        assertFalse("pause stops the run", AutoClickerService.IS_SCENARIO_STARTED);
        // A new run dispatches one gesture before the volume key is tested. onKeyEvent returning
        // true means the service took the key.
        tapMenu(menu, R.id.overlay_play);
        play(1);
        assertTrue(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        idle();
        assertFalse("volume down stops the run", AutoClickerService.IS_SCENARIO_STARTED);

        tapMenu(menu, R.id.overlay_close);
        Dialog close = ShadowDialog.getLatestDialog();
        // The close question has three buttons, and each label must fit whole.
        for (int button : new int[]{R.id.question_cancel, R.id.question_other, R.id.question_save}) {
            assertWholeLabel(close.findViewById(button));
        }
        close.findViewById(R.id.question_save).performClick();
        // stored() waits for the save on the IO dispatcher, and only then is the menu's removal
        // checked.
        ScenarioWithActions saved = stored();
        assertNull("the menu is gone", menu());
        assertTrue(pointViews().isEmpty());
        assertEquals(3, saved.actions.size());
    }

    /**
     * The repeat mode dialog's stored choice, stop after 2 repeats, must reach a newly created
     * scenario. Its repeat count becomes 2 and finite, while its duration stays infinite.
     */
    @Test
    public void aNewScenarioStopsAsTheRepeatModeDialogStored() {
        AppDriver.app().getSharedPreferences("AutoClickerPreferences", Context.MODE_PRIVATE).edit()
                .putString("repeat_stop_mode", "STOP_AFTER_REPEATS_COUNT").putInt("repeat_stop_repeat_count", 2).commit();
        MainActivity main = startWithService(true);
        startScenario(main);
        Scenario scenario = (Scenario) main.getCurrentItem();
        assertEquals(2, scenario.repeatCount);
        assertFalse(scenario.isRepeatInfinite);
        assertTrue(scenario.isDurationInfinite);
    }

    /**
     * Without the overlay permission, starting sends the user to the overlay settings screen.
     * Coming back still refused, through pause and resume, must leave no menu window.
     */
    @Test
    public void aRefusedPermissionLeavesTheMenuHidden() {
        MainActivity main = startWithService(false);
        startScenario(main);
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(AppDriver.app()).getNextStartedActivity().getAction());
        driver.controller.pause().resume();
        idle();
        assertNull(menu());
    }

    /**
     * The notification permission is granted up front, so the start has no permission request of
     * its own. The service is set up and connected before the activity starts.
     */
    private MainActivity startWithService(boolean overlayAllowed) {
        AppDriver.app().getSharedPreferences("AutoClickerPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("running_app_first_time", false).commit();
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(overlayAllowed);
        service = Robolectric.setupService(AutoClickerService.class);
        service.onServiceConnected();
        driver = AppDriver.start();
        return (MainActivity) driver.activity();
    }

    /** Home: start, the single mode, Done. */
    private static void startScenario(MainActivity main) {
        // After start, the creation dialog is found by its tag. Single mode and Done then create
        // the scenario and open the overlay.
        main.findViewById(R.id.startButton).performClick();
        idle();
        DialogFragment create = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CreateScenarioDialog");
        create.getDialog().findViewById(R.id.cardModeSingle).performClick();
        create.getDialog().findViewById(R.id.materialDoneButton).performClick();
        idle();
    }

    private List<View> windows() {
        // The overlays are added through the service's WindowManager rather than the activity's,
        // so they are listed from Robolectric's shadow of it.
        ShadowWindowManagerImpl windowManager = Shadow.extract(service.getSystemService(WindowManager.class));
        return windowManager.getViews();
    }

    /**
     * Returns the first window that holds a play button, or null once the menu is removed.
     */
    private View menu() {
        for (View view : windows()) {
            if (view.findViewById(R.id.overlay_play) != null) {
                return view;
            }
        }
        return null;
    }

    private List<View> pointViews() {
        // Idles first so that windows added or removed by queued work are listed.
        idle();
        List<View> points = new ArrayList<>();
        for (View view : windows()) {
            if (view.findViewById(R.id.point_label) != null) {
                points.add(view);
            }
        }
        return points;
    }

    private static void tapMenu(View menu, int id) {
        menu.findViewById(id).performClick();
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        // The event's down time and event time are the same instant. x and y are in the view's own
        // coordinates.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        idle();
    }

    /** The actions under edition once there are count of them (the adds run on the IO dispatcher). */
    private static List<Object> actions(int count) throws InterruptedException {
        // Polls up to 300 times with 10 ms sleeps between tries. Each try reads the edited
        // scenario and requires idTracker.second to be set as well as the count to match.
        Scenario state = null;
        for (int i = 0; i < 300; i++) {
            idle();
            state = (Scenario) ((app.sync.EditionRepository) component().editionRepositoryProvider.get()).editedScenario.getValue();
            if (state != null && state.actions.size() == count && ((app.sync.EditionRepository) component().editionRepositoryProvider.get()).idTracker.second != null) {
                // The copy keeps the caller's list fixed while later edits change the scenario.
                return new ArrayList<Object>(state.actions);
            }
            Thread.sleep(10);
        }
        // On a timeout, the message shows the last actions seen.
        throw new AssertionError("actions: " + (state == null ? null : state.actions));
    }

    /** Lets the run dispatch count gestures, each completed as the system would, and returns them. */
    private List<ShadowAccessibilityService.GestureDispatch> play(int count) {
        // Each round takes the latest dispatched gesture, reports it as completed and moves the
        // clock 250 ms, so the run can dispatch the next one. The first idle must already have a
        // gesture dispatched. It stops after 100 rounds or once count gestures exist.
        ShadowAccessibilityService shadow = shadowOf(service);
        for (int i = 0; i < 100 && shadow.getGesturesDispatched().size() < count; i++) {
            idle();
            List<ShadowAccessibilityService.GestureDispatch> all = shadow.getGesturesDispatched();
            ShadowAccessibilityService.GestureDispatch last = all.get(all.size() - 1);
            last.callback().onCompleted(last.description());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        List<ShadowAccessibilityService.GestureDispatch> all = new ArrayList<>(shadow.getGesturesDispatched());
        // Clearing the record makes the next call count from zero.
        shadow.getGesturesDispatched().clear();
        return all.subList(0, count);
    }

    /** An overlay dialog's button is as wide as its label, which shows on one line. */
    private static void assertWholeLabel(TextView button) {
        // The label must fit the button's width as measured by its paint and must take exactly one
        // line.
        assertTrue(button.getText() + " shows whole", button.getWidth() >= button.getPaint().measureText(button.getText().toString()) && button.getLineCount() == 1);
    }

    private static void assertGesture(ShadowAccessibilityService.GestureDispatch dispatch, Point from, Point to, long duration) {
        GestureDescription.StrokeDescription stroke = dispatch.description().getStroke(0);
        // Path.approximate returns (fraction, x, y) triples. Entries 1 and 2 are the stroke's
        // start, and the last two entries are its end, each checked within half a pixel.
        float[] points = stroke.getPath().approximate(0.5f);
        assertEquals(from.x, points[1], 0.5f);
        assertEquals(from.y, points[2], 0.5f);
        assertEquals(to.x, points[points.length - 2], 0.5f);
        assertEquals(to.y, points[points.length - 1], 0.5f);
        assertEquals(duration, stroke.getDuration());
    }

    /** The stored scenario, once the save (on the IO dispatcher) is done. */
    private static ScenarioWithActions stored() throws Exception {
        ScenarioDataSource dataSource = component().scenarioDataSource();
        for (int i = 0; i < 100; i++) {
            idle();
            // runBlocking takes the flow's first emission, the current list of stored scenarios.
            List<ScenarioWithActions> all = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(dataSource.getScenariosFlow(), continuation));
            // The save is done once the first stored scenario has all three actions. The check is
            // retried up to 100 times.
            if (!all.isEmpty() && all.get(0).actions.size() == 3) {
                return all.get(0);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("nothing stored");
    }

    private static app.di.ApplicationComponent component() {
        // Reads the Hilt component of the application, giving the tests the repositories and data
        // source the app itself uses.
        return (app.di.ApplicationComponent) ((AutoClickerApplication) AppDriver.app()).generatedComponent();
    }

    private static void idle() {
        // Runs the main looper's tasks that are due without moving the clock; play() uses idleFor
        // when time must pass.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
