/*
 * Builds the overlay save question from the shared question layout, setting its text and hiding
 * the third button, then wires Save and Cancel to their callbacks.
 */
package saveload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvinor.autoClicker.R;

import app.overlay.OverlayDialog;
import app.window.DialogWindow;
import kotlin.jvm.functions.Function0;

/** The overlay menu's save dialog: Save runs onSave, Cancel runs onDismiss; both close it. */
public final class SaveLoadDialogRequest extends OverlayDialog {
    public final Function0 onSave;
    public final Function0 onDismiss;

    public SaveLoadDialogRequest(Function0 onSave, Function0 onDismiss) {
        super(R.style.OverlayDialogTheme);
        this.onSave = onSave;
        this.onDismiss = onDismiss;
    }

    @Override
    public ViewGroup createView() {
        ViewGroup root = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.dialog_overlay_question, null, false);
        ((TextView) root.findViewById(R.id.question)).setText(R.string.save_scenario_question);
        // The layout also has a question_other button, which this dialog does not use, so it is
        // taken out of the view.
        root.findViewById(R.id.question_other).setVisibility(View.GONE);
        return root;
    }

    @Override
    public void setUpViews(DialogWindow window) {
        // Each handler dismisses first and then runs its callback, so the dialog is already
        // closing before the callback's own work starts.
        window.findViewById(R.id.question_save).setOnClickListener(view -> {
            dismiss();
            onSave.invoke();
        });
        window.findViewById(R.id.question_cancel).setOnClickListener(view -> {
            dismiss();
            onDismiss.invoke();
        });
    }
}
