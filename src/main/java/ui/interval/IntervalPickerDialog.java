/*
 * A dialog for editing a ClickAction's repeat delay. Creating the view seeds the view model with
 * the action's delay unit and an edited ClickAction. It then inflates the interval layout and
 * wires the numeric field, the unit dropdown and two buttons to PickerCallback variants. onBind
 * launches a coroutine in the lifecycle scope. updateLabel shows the minimum-interval hint that
 * reachesMinimum enforces.
 */
package ui.interval;

import com.pelvinor.autoClicker.R;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.model.ClickAction;
import app.flow.DependencyProvider;
import app.flow.OverlayMenuClickListener;
import app.ui.bindings.ButtonsBinding;
import app.ui.bindings.InputFieldBinding;
import app.ui.context.BindingContext;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.FocusHandler;
import app.ui.duration.HoursUnit;
import app.ui.duration.IntervalUnit;
import app.ui.duration.MillisecondsUnit;
import app.ui.duration.MinutesUnit;
import app.ui.duration.SecondsUnit;
import androidx.viewbinding.ViewBindings;
import app.ui.duration.ViewUtilsDuration;
import app.ui.filter.IntervalInputFilter;
import app.ui.fields.DurationInputBinding;
import app.ui.util.ViewUtils;
import app.util.Extensions;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.BuildersKt;

public final class IntervalPickerDialog extends BaseDialog {
    public final OverlayMenuClickListener changeListener;
    public final DependencyProvider callback;
    public final ClickAction click;
    /**
     * This is set only at the end of a successful onCreateView; updateLabel throws while it is
     * still null.
     */
    public ButtonsBinding binding;
    /**
     * ViewModelProducer variants 0 and 1 fill ViewModelLazy's store-producer and factory-producer
     * slots.
     */
    public final ViewModelLazy viewModel;

    public IntervalPickerDialog(ClickAction clickAction, OverlayMenuClickListener overlayMenuClickListener, DependencyProvider dependencyProvider) {
        super(R.style.OverlayDialogTheme);
        Intrinsics.checkNotNullParameter(clickAction, "click");
        this.click = clickAction;
        this.changeListener = overlayMenuClickListener;
        this.callback = dependencyProvider;
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(IntervalPickerViewModel.class), new ViewModelProducer(this, 0), new ViewModelProducer(this, 1));
    }

    /**
     * Returns whether interval reaches the minimum for the unit. The minimum is 40 for
     * milliseconds and one whole unit for the other units. These match the "40ms", "1sec", "1min"
     * and "1hr" labels in updateLabel. Any other unit throws NoWhenBranchMatchedException.
     */
    public static boolean reachesMinimum(long interval, IntervalUnit unit) {
        if (Intrinsics.areEqual(unit, MillisecondsUnit.MILLISECONDS)) {
            return interval >= 40L;
        }
        if (Intrinsics.areEqual(unit, SecondsUnit.SECONDS)) {
            return interval >= 1000L;
        }
        if (Intrinsics.areEqual(unit, MinutesUnit.MINUTES)) {
            return interval >= 60_000L;
        }
        if (Intrinsics.areEqual(unit, HoursUnit.HOURS)) {
            return interval >= 3_600_000L;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final ViewGroup onCreateView() {
        IntervalPickerViewModel viewModel = getViewModel();
        ClickAction clickAction = this.click;
        Intrinsics.checkNotNullParameter(clickAction, "click");
        // The starting unit is derived from the action's current repeatDelay, so the dropdown and
        // hint open on that unit.
        viewModel.intervalUnit.setValue(Extensions.toIntervalUnit(clickAction.repeatDelay));
        viewModel.editedClick.setValue(ClickAction.copy$default(clickAction, 0, 0L, null, 511));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_interval, null, false);
        // Required child views are looked up one by one; the first missing one is reported by its resource name
        int missingId = R.id.dialog_buttons;
        View buttonsView = ViewBindings.findChildViewById(view, R.id.dialog_buttons);
        if (buttonsView != null) {
            ButtonsBinding buttons = ButtonsBinding.bind(buttonsView);
            View inputView = ViewBindings.findChildViewById(view, R.id.interval_section);
            if (inputView != null) {
                InputFieldBinding inputField = InputFieldBinding.bind(inputView);
                if (ViewBindings.findChildViewById(view, R.id.title) != null) {
                    LinearLayout root = (LinearLayout) view;
                    ButtonsBinding rootBinding = new ButtonsBinding(root, buttons, inputField, 3);
                    ((TextView) inputField.title).setText(R.string.interval_title);
                    DurationInputBinding input = (DurationInputBinding) inputField.field;
                    TextInputEditText editText = input.editText;
                    // The upper bound 3600000 is the same number reachesMinimum uses as the hours
                    // threshold.
                    editText.setFilters(new IntervalInputFilter[]{new IntervalInputFilter(0, 3600000)});
                    // PickerCallback variants are separate handlers: 0 receives text input, 1
                    // receives dropdown selections, and 2 and 3 receive the two buttons.
                    Extensions.bindInput(input, new PickerCallback(this, 0));
                    editText.setOnFocusChangeListener(new FocusHandler(editText, this));
                    ViewUtilsDuration.setupDropdown((ButtonsBinding) inputField.picker, Extensions.defaultInterval(), new PickerCallback(this, 1));
                    bindClick((MaterialButton) buttons.first, new PickerCallback(this, 2));
                    bindClick((MaterialButton) buttons.second, new PickerCallback(this, 3));
                    // This is assigned only after every required view is found, so a failed lookup
                    // leaves binding null.
                    this.binding = rootBinding;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
                // This is reached when dialog_buttons and interval_section exist but title does
                // not.
                missingId = R.id.title;
            } else {
                // interval_section is checked only after dialog_buttons is found.
                missingId = R.id.interval_section;
            }
        }
        // missingId holds the first absent view in lookup order; if dialog_buttons is missing, it
        // keeps its initial value.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBind(BindingContext bindingContext) {
        // The coroutine runs in the dialog's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed; OnBindContinuation holds its body.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnBindContinuation(this, null));
    }

    public final IntervalPickerViewModel getViewModel() {
        // The first call obtains the view model through ViewModelLazy, and later calls return the
        // cached instance.
        return (IntervalPickerViewModel) this.viewModel.getValue();
    }

    public final void updateLabel(boolean enabled, IntervalUnit intervalUnit) {
        ButtonsBinding buttonsBinding = this.binding;
        // The error names the property viewBinding. The throw null after it is never reached
        // because throwUninitializedPropertyAccessException always throws.
        if (buttonsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // The hint view lives in the input-field binding, which is stored as the root binding's
        // second member.
        MaterialTextView materialTextView = (MaterialTextView) ((InputFieldBinding) buttonsBinding.second).hint;
        String string;
        // Each unit maps to its minimum label through format_interval, and an unknown unit throws,
        // matching reachesMinimum.
        if (Intrinsics.areEqual(intervalUnit, MillisecondsUnit.MILLISECONDS)) {
            string = materialTextView.getContext().getString(R.string.format_interval, "40ms");
        } else if (Intrinsics.areEqual(intervalUnit, SecondsUnit.SECONDS)) {
            string = materialTextView.getContext().getString(R.string.format_interval, "1sec");
        } else if (Intrinsics.areEqual(intervalUnit, MinutesUnit.MINUTES)) {
            string = materialTextView.getContext().getString(R.string.format_interval, "1min");
        } else {
            if (!Intrinsics.areEqual(intervalUnit, HoursUnit.HOURS)) {
                throw new NoWhenBranchMatchedException();
            }
            string = materialTextView.getContext().getString(R.string.format_interval, "1hr");
        }
        materialTextView.setText(string);
        // The enabled state is applied after the text so the hint can show as disabled for the
        // chosen unit.
        ViewUtils.setEnabled(materialTextView, enabled);
    }
}
