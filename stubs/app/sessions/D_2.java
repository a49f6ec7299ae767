package app.sessions;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for firebase-sessions' SessionDatastoreImpl (not served): c holds the session data
 * last read from its DataStore.
 */
public final class D_2 {
    public final AtomicReference<n_2> c = new AtomicReference<>();
}
