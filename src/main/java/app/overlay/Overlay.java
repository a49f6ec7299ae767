package app.overlay;

/** A window the app shows over other apps, as a navigation request names it. */
public interface Overlay {
}
