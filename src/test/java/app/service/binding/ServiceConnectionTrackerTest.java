package app.service.binding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceConnectionTrackerTest {

    static final class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    @Test
    public void keepsARecordOnlyOfLiveBindings() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceConnectionTracker tracker = new ServiceConnectionTracker();
        Connection bound = new Connection();
        assertTrue(tracker.bind(app, "test", new Intent("test.BIND").setPackage(app.getPackageName()), bound, Context.BIND_AUTO_CREATE, null));
        assertTrue(tracker.boundConnections.containsKey(bound));
        tracker.unbind(app, bound);
        assertFalse(tracker.boundConnections.containsKey(bound));
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(bound));

        // A refused binding leaves no record behind.
        shadowOf(app).declareActionUnbindable("test.REFUSED");
        Connection refused = new Connection();
        assertFalse(tracker.bind(app, "test", new Intent("test.REFUSED").setPackage(app.getPackageName()), refused, Context.BIND_AUTO_CREATE, null));
        assertFalse(tracker.boundConnections.containsKey(refused));

        // A service in a stopped package is not bound at all.
        PackageInfo stopped = new PackageInfo();
        stopped.packageName = "test.stopped";
        stopped.applicationInfo = new ApplicationInfo();
        stopped.applicationInfo.packageName = "test.stopped";
        stopped.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(stopped);
        Intent intent = new Intent().setComponent(new ComponentName("test.stopped", "test.stopped.Service"));
        assertFalse(tracker.bind(app, "test", intent, new Connection(), Context.BIND_AUTO_CREATE, null));
    }
}
