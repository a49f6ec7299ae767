/*
 * Robolectric tests that play a scenario of one click action through ScenarioEngine and count the
 * gestures sent to a shadowed AutoClickerService. gesturesOf binds the service through its static
 * instance, opens the engine and launches PlayScenario in engine.scope. Then, while the engine
 * reports playing, it completes the latest gesture and advances the main looper. The @After method
 * clears the static again.
 */
package gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.Looper;

import com.pelvinor.autoClicker.AutoClickerService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAccessibilityService;

import app.engine.PlayScenario;
import app.model.Scenario;
import app.model.ClickAction;
import app.model.ScenarioMode;
import app.model.ItemId;

/** J16: the scenario engine's repeat and stop rules. */
@RunWith(RobolectricTestRunner.class)
public class ScenarioEngineTest {
    /** The service's statics outlive the test's application: no service is bound after it. */
    @After
    public void unbindService() {
        AutoClickerService.instance = null;
    }

    @Test
    public void aRepeatCountPlaysTheActionsThatManyTimes() {
        // A count of 2 that is not infinite, with the duration left infinite, plays the one click
        // twice.
        assertEquals(2, gesturesOf(scenario(2, false, 0, true), 20));
    }

    @Test
    public void aMaxDurationStopsAnEndlessRunInTime() {
        // 400 ms between taps: within 1 s the taps at 0, 400 and 800 ms.
        assertEquals(3, gesturesOf(scenario(0, true, 1, false), 20));
    }

    private static Scenario scenario(int repeatCount, boolean repeatInfinite, int maxDurationSeconds, boolean durationInfinite) {
        ClickAction click = new ClickAction(new ItemId(0, 1), new ItemId(0, 0), "Click", 0, 1, false, 400L, new Point(10, 20), 50L);
        return new Scenario(new ItemId(0, 0), "Scenario", new ArrayList<>(Collections.singletonList(click)), repeatCount,
                repeatInfinite, maxDurationSeconds, durationInfinite, false, ScenarioMode.SINGLE_MODE);
    }

    /** Plays the scenario, completing each gesture as the system would, and counts the gestures until the run ends. */
    private static int gesturesOf(Scenario scenario, int limit) {
        AutoClickerService service = Robolectric.setupService(AutoClickerService.class);
        AutoClickerService.instance = service;
        ScenarioEngine engine = new ScenarioEngine();
        engine.open();
        kotlinx.coroutines.BuildersKt.launch(engine.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayScenario(scenario, null, engine));
        List<ShadowAccessibilityService.GestureDispatch> gestures = shadowOf(service).getGesturesDispatched();
        // Lets the launched coroutine run up to its first gesture before the loop reads the latest
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        // At most limit steps; each completes one gesture and then moves the clock 100 ms.
        for (int step = 0; step < limit && engine.playing.getValue(); step++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowAccessibilityService.GestureDispatch last = gestures.get(gestures.size() - 1);
            // The shadow records gestures but does not finish them, so the callback is called here
            // as the system would.
            last.callback().onCompleted(last.description());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Fails if the run is still going after the limit of steps.
        assertFalse(engine.playing.getValue());
        return gestures.size();
    }
}
