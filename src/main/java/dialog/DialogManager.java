/*
 * Keeps track of the overlay dialogs it shows. Each dialog is added to a list before it is shown,
 * and the callback passed to show removes it again.
 */
package dialog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.di.ServiceComponent;
import app.overlay.OverlayDialog;

/** Shows the dialogs of an overlay, and takes the ones still open down with it. */
public final class DialogManager {
    private final ServiceComponent serviceComponent;
    private final List<OverlayDialog> shown = new ArrayList<>();

    public DialogManager(ServiceComponent serviceComponent) {
        this.serviceComponent = serviceComponent;
    }

    public final void show(Context context, OverlayDialog dialog) {
        shown.add(dialog);
        dialog.show(this, context, serviceComponent, () -> shown.remove(dialog));
    }

    public final void dismissAll() {
        // The loop runs over a copy because a dismiss can trigger the removal callback, which
        // would change shown during the loop.
        for (OverlayDialog dialog : new ArrayList<>(shown)) {
            dialog.dismiss();
        }
    }
}
