/*
 * Places one draggable view per click action in its own overlay window. The constructor inflates
 * the view, labels it and builds window params at a copy of the action's point. It then attaches a
 * touch listener that shares the dragged flag, the drag helper and this object, and adds the view
 * to the window manager. pointParams is also used for the swipe end views.
 */
package app.gesture;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.bridge.TaskHolder;
import app.model.ClickAction;
import app.overlay.OverlayWindowTypes;
import app.ui.bindings.ButtonsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * The overlay view of one click point, shown at the action's point: dragging it moves it and keeps
 * the new position (holder, action.point), tapping it runs onTap (once per delay).
 */
public final class ClickPointState {
    /**
     * Set back to true by ClickPointEnableRunnable.
     */
    public boolean enabled = true;
    /**
     * Bound to the main looper, the thread the overlay views are updated on.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long delay = 500L;
    public final Function0<?> onTap;
    public final ClickPointMoveListener holder;
    /**
     * Starts as a copy, so drags never write into action.point itself; each drag step replaces it
     * with the latest position.
     */
    public Point point;
    public final ClickAction action;
    public final WindowManager windowManager;
    public ButtonsBinding binding;

    public ClickPointState(Context context, WindowManager windowManager, ClickAction action, String label,
            Function0<?> onTap, ClickPointMoveListener holder) {
        this.windowManager = windowManager;
        this.action = action;
        this.onTap = onTap;
        this.holder = holder;
        this.point = new Point(action.point);
        binding = ButtonsBinding.inflate(LayoutInflater.from(context));
        ((TextView) binding.screen).setText(label);
        WindowManager.LayoutParams params = pointParams(point);
        // Flipped by the first drag step and shared with the touch listener, so the listener can
        // see whether any drag step ran.
        Ref.BooleanRef dragged = new Ref.BooleanRef();
        TaskHolder dragHelper = new TaskHolder(position -> {
            dragged.element = true;
            point = position;
            // params is the same object later passed to addView, so updateViewLayout moves the
            // window that is already shown.
            params.x = position.x;
            params.y = position.y;
            windowManager.updateViewLayout((FrameLayout) binding.frame, params);
            return Unit.INSTANCE;
        });
        ((FrameLayout) binding.frame).setOnTouchListener(new DragTouchListener(new Ref.FloatRef(), new Ref.FloatRef(), dragged, dragHelper, this));
        // The touch listener is set before the view is added, so the point can be dragged as soon
        // as it appears.
        windowManager.addView((FrameLayout) binding.frame, params);
    }

    /** The window of a point view, its top left corner at the point. */
    static WindowManager.LayoutParams pointParams(Point point) {
        // FLAG_NOT_FOCUSABLE leaves key input with the app below. FLAG_LAYOUT_NO_LIMITS lets the
        // window extend past the screen edges, for a point near the right edge.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                OverlayWindowTypes.overlayWindowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        // With TOP|START gravity, x and y are offsets from the top left corner. For example, point
        // (120, 300) puts the view's corner 120 px right and 300 px down.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = point.x;
        params.y = point.y;
        return params;
    }
}
