package app.sessions;

/** Stand-in for firebase-sessions' FirebaseSessionsData (not served). */
public final class FirebaseSessionsData {
}
