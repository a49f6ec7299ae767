package app.window;

import android.app.Dialog;
import android.content.Context;

import app.overlay.OverlayWindowTypes;

/** The window of an overlay dialog: a dialog shown over other apps. */
public final class DialogWindow extends Dialog implements app.ui.context.BindingContext {
    public DialogWindow(Context context, int theme) {
        super(context, theme);
        getWindow().setType(OverlayWindowTypes.overlayWindowType);
    }
}
