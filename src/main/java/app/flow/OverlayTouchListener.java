/*
 * Routes every touch on the overlay menu's view to a drag helper. The helper's position callback
 * passes each new position to the overlay's position tracker. The kind field is stored, but
 * onTouch does not read it.
 */
package app.flow;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import app.bridge.TaskHolder;
import kotlin.Unit;

/** Drags the overlay menu: kind 0 moves the menu of the overlay with the finger. */
public final class OverlayTouchListener implements View.OnTouchListener {
    public final MenuOverlay overlay;
    public final int kind;
    public final TaskHolder dragHelper;

    public OverlayTouchListener(MenuOverlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
        this.dragHelper = new TaskHolder(position -> {
            overlay.positionTracker.onPosition(position);
            return Unit.INSTANCE;
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        dragHelper.onTouch(view, event);
        // Returning true consumes each event, so the view's own click handling never receives it.
        return true;
    }
}
