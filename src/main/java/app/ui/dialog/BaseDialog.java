/*
 * Adapts OverlayDialog's view hooks to the abstract pair that subclasses write. createView returns
 * onCreateView's layout, and setUpViews hands its DialogWindow to onBind as the BindingContext, so
 * views are built before they are bound.
 */
package app.ui.dialog;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import app.overlay.OverlayDialog;
import app.ui.context.BindingContext;
import app.window.DialogWindow;
import kotlin.jvm.functions.Function1;

/** An overlay dialog as the interval editor is written against: onCreateView, onBind and bindClick. */
public abstract class BaseDialog extends OverlayDialog {
    public BaseDialog(int theme) {
        super(theme);
    }

    public abstract ViewGroup onCreateView();

    public abstract void onBind(BindingContext bindingContext);

    /**
     * Both OverlayDialog hooks are final, so a subclass can supply and bind views only through
     * onCreateView and onBind.
     */
    @Override
    public final ViewGroup createView() {
        return onCreateView();
    }

    @Override
    public final void setUpViews(DialogWindow window) {
        onBind(window);
    }

    public final void bindClick(MaterialButton button, Function1 listener) {
        setClickListener(button, listener);
    }
}
