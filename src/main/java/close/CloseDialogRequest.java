/*
 * Builds a question dialog from dialog_overlay_question with the close-scenario text, then wires
 * its three buttons: question_other runs discard, question_save runs saveAndClose, and
 * question_cancel only dismisses.
 */
package close;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvinor.autoClicker.R;

import app.overlay.OverlayDialog;
import app.window.DialogWindow;
import kotlin.jvm.functions.Function0;

/** The overlay menu's close dialog: Discard or Save (and close) the scenario, or Cancel. */
public final class CloseDialogRequest extends OverlayDialog {
    public final Function0 discard;
    public final Function0 saveAndClose;

    public CloseDialogRequest(Function0 discard, Function0 saveAndClose) {
        // Uses the overlay dialog theme, and stores both callbacks as given; each is later invoked
        // with no argument.
        super(R.style.OverlayDialogTheme);
        this.discard = discard;
        this.saveAndClose = saveAndClose;
    }

    @Override
    public ViewGroup createView() {
        ViewGroup root = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.dialog_overlay_question, null, false);
        ((TextView) root.findViewById(R.id.question)).setText(R.string.close_scenario_question);
        return root;
    }

    @Override
    public void setUpViews(DialogWindow window) {
        window.findViewById(R.id.question_other).setOnClickListener(view -> {
            // The dialog is dismissed before the callback runs, so the callback always finds it
            // closed.
            dismiss();
            discard.invoke();
        });
        window.findViewById(R.id.question_save).setOnClickListener(view -> {
            dismiss();
            saveAndClose.invoke();
        });
        window.findViewById(R.id.question_cancel).setOnClickListener(view -> dismiss());
    }
}
