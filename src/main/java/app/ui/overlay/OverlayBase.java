package app.ui.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.util.Size;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import app.di.ServiceComponent;
import app.flow.DisplayInfo;
import app.overlay.Overlay;
import app.overlay.OverlayWindowTypes;
import app.ui.display.WindowSizeHolder;
import app.ui.position.PositionListener;
import dialog.DialogManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A window shown over other apps by the accessibility service, with its own lifecycle, view-model
 * store and saved state. create() shows it (onCreate, then onShow); destroy() takes it and its
 * dialogs down (onDetach). Subclasses build menuLayout and add it to the window manager.
 */
public abstract class OverlayBase implements Overlay, LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final SavedStateRegistryController savedStateController = SavedStateRegistryController.create(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private Context context;
    private ServiceComponent serviceComponent;
    private DialogManager dialogs;
    private DisplayInfo displayInfo;
    private final OverlaySettings settings = new OverlaySettings();

    public WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            OverlayWindowTypes.overlayWindowType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT);
    public FrameLayout menuLayout;
    public ViewGroup menuBackground;
    public ViewGroup buttonsContainer;
    public PositionListener positionTracker;
    public ResizeController resizeController;
    public final Lazy windowSizeHolder$delegate = LazyKt.lazy(() -> new WindowSizeHolder(context));
    /** Keeps the menu on the screen when the screen size changes. */
    public final Function1<Point, Unit> displayListener = size -> {
        updateMenuPosition(new Point(layoutParams.x, layoutParams.y));
        return Unit.INSTANCE;
    };

    /** Shows the overlay in the given context (the accessibility service). */
    public final void create(Context context, ServiceComponent serviceComponent) {
        this.context = context;
        this.serviceComponent = serviceComponent;
        this.dialogs = new DialogManager(serviceComponent);
        this.displayInfo = new DisplayInfo(context);
        savedStateController.performRestore(null);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        onCreate();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        onShow();
    }

    /** Removes the overlay and its dialogs; its coroutines and view models end with it. */
    public final void destroy() {
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        dialogs.dismissAll();
        onDetach();
        if (menuLayout != null && menuLayout.isAttachedToWindow()) {
            windowManager.removeView(menuLayout);
        }
        ((WindowSizeHolder) windowSizeHolder$delegate.getValue()).listeners.remove(displayListener);
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        viewModelStore.clear();
    }

    public abstract void onCreate();

    /** A key event the service filtered; true consumes it. */
    public boolean onKeyEvent(KeyEvent event) {
        return false;
    }

    public void onDetach() {
    }

    public void onShow() {
    }

    public final Context getContext() {
        return context;
    }

    public final WindowManager getWindowManager() {
        return windowManager;
    }

    public final OverlaySettings getSettings() {
        return settings;
    }

    public final DialogManager getDialogs() {
        return dialogs;
    }

    public final DisplayInfo getDisplayInfo() {
        return displayInfo;
    }

    public final ServiceComponent getServiceComponent() {
        return serviceComponent;
    }

    /** Applies the menu settings: the opacity of the menu's background. */
    public final void applySettings(Object alpha) {
        menuBackground.setAlpha((Float) alpha);
    }

    public final void addClickListener(View view, Function1 listener) {
        view.setOnClickListener(listener::invoke);
    }

    /** Marks a menu button as acting on every action of the scenario (multi mode) or on one. */
    public final void applyMode(View view, boolean multiAction) {
        view.setSelected(multiAction);
    }

    /** Moves the menu to the position, kept within the screen. */
    public final void updateMenuPosition(Point position) {
        Point screen = displayInfo.displayConfig.sizePx;
        layoutParams.x = Math.max(0, Math.min(position.x, screen.x - menuLayout.getWidth()));
        layoutParams.y = Math.max(0, Math.min(position.y, screen.y - menuLayout.getHeight()));
        if (menuLayout.isAttachedToWindow()) {
            windowManager.updateViewLayout(menuLayout, layoutParams);
        }
    }

    /** Sizes the menu's window to the menu's new size. */
    public final void onNewWindowSize(Size size) {
        layoutParams.width = size.getWidth();
        layoutParams.height = size.getHeight();
        if (menuLayout.isAttachedToWindow()) {
            windowManager.updateViewLayout(menuLayout, layoutParams);
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }
}
