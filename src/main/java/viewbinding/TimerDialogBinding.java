/*
 * Gives callers field access to the views of the repeat-mode dialog, so they never look views up
 * by id themselves. The constructor takes an inflated root and resolves each child once. inflate
 * builds that root itself, without a parent. The four number pickers pass through
 * ButtonsBinding.bindInput and the button bar through ButtonsBinding.bind, so callers get
 * ButtonsBinding wrappers rather than raw views.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.bindings.ButtonsBinding;

/**
 * Binding of the repeat-mode dialog (dialog_timer): the three mode rows with their checks, the
 * hours, minutes, seconds and repeat fields, and the Cancel and Start buttons.
 */
public final class TimerDialogBinding implements ViewBinding {
    /**
     * The dialog's top view, which getRoot hands back.
     */
    public final LinearLayout root;
    public final View neverStopRow;
    public final View durationRow;
    public final View repeatsRow;
    /**
     * findChildViewById is generic, so each assignment casts to the field's type: a view of
     * another type under one of these ids throws ClassCastException here.
     */
    public final CompoundButton neverStopCheck;
    public final CompoundButton durationCheck;
    public final CompoundButton repeatsCheck;
    /**
     * Each picker wraps the view found under its id. NumberFieldHelpers reaches the text field
     * through the wrapper's second.
     */
    public final ButtonsBinding hoursPicker;
    public final ButtonsBinding minutesPicker;
    public final ButtonsBinding secondsPicker;
    public final ButtonsBinding repeatPicker;
    public final ButtonsBinding buttons;

    public TimerDialogBinding(LinearLayout root) {
        this.root = root;
        // findChildViewById returns null instead of throwing when no child has the id, so a layout
        // without one of these ids leaves the field null.
        neverStopRow = ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.never_stop_row);
        durationRow = ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.duration_row);
        repeatsRow = ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.repeats_row);
        neverStopCheck = ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.never_stop_check);
        durationCheck = ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.duration_check);
        repeatsCheck = ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.repeats_check);
        hoursPicker = ButtonsBinding.bindInput(ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.hours_picker));
        minutesPicker = ButtonsBinding.bindInput(ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.minutes_picker));
        secondsPicker = ButtonsBinding.bindInput(ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.seconds_picker));
        repeatPicker = ButtonsBinding.bindInput(ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.repeat_picker));
        buttons = ButtonsBinding.bind(ViewBindings.findChildViewById(root, com.pelvinor.autoClicker.R.id.buttons));
    }

    public static TimerDialogBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the root's layout_ attributes from the
        // XML are not applied. The cast requires the layout's root element to be a LinearLayout.
        return new TimerDialogBinding((LinearLayout) inflater.inflate(com.pelvinor.autoClicker.R.layout.dialog_timer, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
