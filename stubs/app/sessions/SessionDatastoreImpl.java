package app.sessions;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for firebase-sessions' SessionDatastoreImpl (not served): currentSessionFromDatastore
 * holds the session data last read from its DataStore.
 */
public final class SessionDatastoreImpl {
    public final AtomicReference<FirebaseSessionsData> currentSessionFromDatastore = new AtomicReference<>();
}
