/*
 * Calls two helpers directly and checks their results under Robolectric. CompatPaint must clamp
 * alpha to 0..255, and only one of its two constructors lets setTextLocales take effect.
 * ServiceConnectionTracker must record a plain connection on a successful bind and drop it on
 * unbind. It must skip a connection marked ServiceConnectionWrapper, and record nothing and return
 * false when the system refuses the bind.
 */
package app.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.LocaleList;

import org.robolectric.RuntimeEnvironment;

import app.compat.paint.CompatPaint;
import app.service.binding.ServiceConnectionTracker;

import common.ServiceConnectionWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J19: parts that no screen uses keep working when called. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryPartsTest {

    /**
     * Empty callbacks: the test needs only an object to look up in boundConnections.
     */
    static class Connection implements ServiceConnection {
        @Override public void onServiceConnected(ComponentName name, IBinder service) { }
        @Override public void onServiceDisconnected(ComponentName name) { }
    }

    /**
     * Same callbacks, but marked ServiceConnectionWrapper, which the tracker leaves out of its
     * map.
     */
    static final class WrappedConnection extends Connection implements ServiceConnectionWrapper { }

    @Test
    public void compatPaintClampsAlphaAndKeepsTextLocalesOnlyInItsFirstVariant() {
        CompatPaint paint = new CompatPaint();
        // 300 is above the byte range and reads back as 255; -5 is below it and reads back as 0.
        paint.setAlpha(300);
        assertEquals(255, paint.getAlpha());
        paint.setAlpha(-5);
        assertEquals(0, paint.getAlpha());
        LocaleList before = paint.getTextLocales();
        paint.setTextLocales(LocaleList.forLanguageTags("fr"));
        // The no-argument paint ignores setTextLocales, so the locales match those read before the
        // call.
        assertEquals(before, paint.getTextLocales());

        // Built with 0 and 1, the paint does apply setTextLocales.
        CompatPaint plain = new CompatPaint(0, 1);
        plain.setTextLocales(LocaleList.forLanguageTags("fr"));
        assertEquals(LocaleList.forLanguageTags("fr"), plain.getTextLocales());
    }

    @Test
    public void connectionTrackerRecordsPlainBindingsUntilUnbound() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceConnectionTracker tracker = ServiceConnectionTracker.getInstance();
        Intent intent = new Intent().setComponent(new ComponentName(app, "app.SomeService"));

        Connection plain = new Connection();
        // Robolectric binds a component by default unless it was declared unbindable, so this bind
        // succeeds.
        assertTrue(tracker.bind(app, "test", intent, plain, 1, null));
        assertTrue(tracker.boundConnections.containsKey(plain));
        tracker.unbind(app, plain);
        assertFalse(tracker.boundConnections.containsKey(plain));
        // The unbind reached the system: Robolectric counts one unbound connection.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        WrappedConnection wrapped = new WrappedConnection();
        assertTrue(tracker.bind(app, "test", intent, wrapped, 1, null));
        assertFalse(tracker.boundConnections.containsKey(wrapped));

        // From here Robolectric refuses binds to this component, so the next bind returns false.
        shadowOf(app).declareComponentUnbindable(intent.getComponent());
        Connection refused = new Connection();
        assertFalse(tracker.bind(app, "test", intent, refused, 1, null));
        // A refused bind leaves nothing in the map that would later need removing.
        assertFalse(tracker.boundConnections.containsKey(refused));
    }
}
