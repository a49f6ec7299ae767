package app.gesture;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.bridge.TaskHolder;
import app.model.SwipeAction;
import app.overlay.OverlayWindowTypes;
import app.ui.bindings.ButtonsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The overlay views of one swipe: a view at each end, and the bar between them drawn by
 * drawingView. Dragging an end moves that end of the swipe (onPositionChanged gets the swipe when
 * the finger lifts); tapping an end reports it to pointListener (once per delay).
 */
public final class SwipeState {
    /** Told which end of the swipe was tapped, and where. */
    public interface PointListener {
        void onPointSet(String name, PointF position);
    }

    public boolean enabled = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long delay = 500L;
    public final PointListener pointListener;
    public final Function1 onPositionChanged;
    public final SwipeAction swipeAction;
    public final WindowManager windowManager;
    public SwipeView drawingView;
    public ButtonsBinding fromViewBinding;
    public ButtonsBinding toViewBinding;
    public final Point fromPoint;
    public final Point toPoint;
    public final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwipeState(Context context, WindowManager windowManager, SwipeAction swipe, String label,
            PointListener pointListener, Function1 onPositionChanged) {
        this.windowManager = windowManager;
        this.swipeAction = swipe;
        this.pointListener = pointListener;
        this.onPositionChanged = onPositionChanged;
        this.fromPoint = new Point(swipe.point);
        this.toPoint = new Point(swipe.endPoint);
        arrowPaint.setColor(0x802196F3);
        drawingView = new SwipeView(this, context);
        WindowManager.LayoutParams drawingParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                OverlayWindowTypes.overlayWindowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        windowManager.addView(drawingView, drawingParams);
        fromViewBinding = endView(context, label, "from", fromPoint, 0);
        toViewBinding = endView(context, label, "to", toPoint, 1);
    }

    /** Adds the view of one end; kind 0 is the start of the swipe, 1 its end. */
    private ButtonsBinding endView(Context context, String label, String name, Point position, int kind) {
        ButtonsBinding binding = ButtonsBinding.inflate(LayoutInflater.from(context));
        ((TextView) binding.screen).setText(label);
        WindowManager.LayoutParams params = ClickPointState.pointParams(position);
        TaskHolder dragHelper = new TaskHolder(new PositionUpdater(position, new PointSetter(this, kind), this, binding, params));
        ((FrameLayout) binding.frame).setOnTouchListener(new ClickPointTouchListener(new Ref.FloatRef(), new Ref.FloatRef(), dragHelper, this, name, position));
        windowManager.addView((FrameLayout) binding.frame, params);
        return binding;
    }
}
