package app.overlay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.di.ServiceComponent;
import app.window.DialogWindow;
import dialog.DialogManager;
import kotlin.jvm.functions.Function1;

/**
 * A dialog of the overlay menu, shown over other apps in the given theme, with its own lifecycle
 * and view-model store. createView builds its content and setUpViews wires it once it is shown.
 */
public abstract class OverlayDialog implements LifecycleOwner, ViewModelStoreOwner {
    private final int theme;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private Context context;
    private ServiceComponent serviceComponent;
    private DialogWindow window;
    private DialogManager dialogs;
    private Runnable onDismissed;

    public OverlayDialog(int theme) {
        this.theme = theme;
    }

    public abstract ViewGroup createView();

    public abstract void setUpViews(DialogWindow window);

    /** Shows the dialog; onDismissed runs once it is gone. */
    public final void show(DialogManager dialogs, Context context, ServiceComponent serviceComponent, Runnable onDismissed) {
        this.dialogs = dialogs;
        this.context = new ContextThemeWrapper(context, theme);
        this.serviceComponent = serviceComponent;
        this.onDismissed = onDismissed;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        window = new DialogWindow(this.context, theme);
        window.setContentView(createView());
        window.setOnDismissListener(dialog -> onDismissed());
        window.show();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        setUpViews(window);
    }

    public final void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }

    private void onDismissed() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        viewModelStore.clear();
        onDismissed.run();
    }

    /** The manager of the overlay's dialogs, which showed this one. */
    public final DialogManager getDialogs() {
        return dialogs;
    }

    public final Context getContext() {
        return context;
    }

    public final void setClickListener(View view, Function1 listener) {
        view.setOnClickListener(listener::invoke);
    }

    /** The component the dialog's view models are built from. */
    public final ServiceComponent getConfigViewModelComponent() {
        return serviceComponent;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
