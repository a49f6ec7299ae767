package app.service.binding;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import common.ServiceConnectionWrapper;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.wrappers.Wrappers;

/**
 * Process-wide registry of service bindings. Plain connections are recorded so unbind can find the
 * same entry.
 */
public final class ServiceConnectionTracker {

    public static volatile ServiceConnectionTracker instance = null;

    public static final Object lock = new Object();

    public final ConcurrentHashMap boundConnections;

    public ServiceConnectionTracker() {
        this.boundConnections = new ConcurrentHashMap();
    }

    public static ServiceConnectionTracker getInstance() {
        // Double-checked locking. The volatile field lets threads that skip the lock see a fully
        // built instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceConnectionTracker();
                }
            }
        }

        final var service = instance;
        Preconditions.checkNotNull(service);

        return service;
    }

    public final void unbind(Context context, ServiceConnection connection) {
        // A recorded plain connection is unbound through its stored entry. The record is removed
        // even if unbinding throws. Wrappers and unrecorded connections go straight to
        // unbindService.
        if (!(connection instanceof ServiceConnectionWrapper) && this.boundConnections.containsKey(connection)) {
            try {
                final var recorded = this.boundConnections.get(connection);

                try {
                    // Unbind errors are swallowed, so unbinding twice or unbinding an unbound
                    // connection does nothing.
                    context.unbindService((ServiceConnection) recorded);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }

            } finally {
                this.boundConnections.remove(connection);
            }

        } else {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            }
        }
    }

    public final boolean bind(Context context, String callerName, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        final var componentName = intent.getComponent();

        if (componentName != null) {
            String packageName = componentName.getPackageName();
            try {
                if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        boolean isBound;

        if (connection instanceof ServiceConnectionWrapper) {
            // The executor overload of bindService exists only from API 29. Otherwise callbacks
            // arrive on the main thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                isBound = context.bindService(intent, flags, executor, connection);
            } else {
                isBound = context.bindService(intent, connection, flags);
            }


        } else {
            // Recorded before binding so an unbind racing with this call can still find the entry.
            final var previous = this.boundConnections.putIfAbsent(connection, connection);

            if (previous != null && connection != previous) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerName, intent.getAction()));
            }

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                    isBound = context.bindService(intent, flags, executor, connection);
                } else {
                    isBound = context.bindService(intent, connection, flags);
                }

            } catch (Throwable e) {
                // On a throw or a false result the record is dropped, so only live bindings stay
                // tracked. The two-argument remove only takes out this exact mapping.
                this.boundConnections.remove(connection, connection);
                throw e;
            }

            if (!isBound) {
                this.boundConnections.remove(connection, connection);
                return false;
            }
        }

        return isBound;
    }
}
