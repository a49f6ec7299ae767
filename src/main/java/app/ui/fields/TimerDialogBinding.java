package app.ui.fields;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pelvinor.autoClicker.R;

import app.ui.bindings.ButtonsBinding;

/**
 * Binding of the overlay's stop-mode dialog (dialog_timer): a row per stop mode (never, after a
 * duration, after a number of runs), the hours, minutes and seconds of the duration, the number of
 * runs (millisField) and the two buttons.
 */
public final class TimerDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final View hoursRow;
    public final View minutesRow;
    public final View secondsRow;
    public final ButtonsBinding hoursField;
    public final ButtonsBinding minutesField;
    public final ButtonsBinding secondsField;
    public final ButtonsBinding millisField;
    public final ButtonsBinding buttons;

    private TimerDialogBinding(LinearLayout root) {
        this.root = root;
        this.hoursRow = root.findViewById(R.id.hours_row);
        this.minutesRow = root.findViewById(R.id.minutes_row);
        this.secondsRow = root.findViewById(R.id.seconds_row);
        this.hoursField = ButtonsBinding.bindInput(root.findViewById(R.id.hours_field));
        this.minutesField = ButtonsBinding.bindInput(root.findViewById(R.id.minutes_field));
        this.secondsField = ButtonsBinding.bindInput(root.findViewById(R.id.seconds_field));
        this.millisField = ButtonsBinding.bindInput(root.findViewById(R.id.millis_field));
        this.buttons = ButtonsBinding.bind(root.findViewById(R.id.timer_buttons));
    }

    public static TimerDialogBinding inflate(LayoutInflater inflater) {
        return new TimerDialogBinding((LinearLayout) inflater.inflate(R.layout.overlay_timer, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
