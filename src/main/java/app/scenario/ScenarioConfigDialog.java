/*
 * An overlay dialog with two shapes chosen by kind. One is a scenario form for interval, swipe,
 * stop mode and randomization; the other is a timer form of hour, minute, second and millisecond
 * fields. createView inflates the layout and stores its binding in viewBinding, and setUpViews
 * then reads that binding back, so createView has to run first. Both shapes resolve one
 * ScenarioConfigViewModel lazily. The listener classes edit its flows while the dialog is open,
 * and handleAction and submitScenario commit results through it before dismissing.
 */
package app.scenario;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.pelvinor.autoClicker.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.flow.StopModeClickHandler;
import app.flow.DependencyProvider;
import app.model.Scenario;
import app.editor.ScenarioEditor;
import app.overlay.InputFocusListener;
import app.overlay.OverlayDialog;
import timer.model.RepeatModeState;
import stopmode.StopMode;
import app.timer.ConfigClickListenerHelper;
import app.timer.ConfigInputListenerHelper;
import app.timer.TimerCollectCoroutine;
import app.timer.TimerViewModelSupplier;
import app.ui.bindings.AdFormBinding;
import app.ui.bindings.ButtonsBinding;
import app.ui.duration.DurationUnit;
import app.ui.duration.HoursUnit;
import app.ui.duration.MillisecondsUnit;
import app.ui.duration.MinutesUnit;
import app.ui.duration.SecondsUnit;
import androidx.viewbinding.ViewBindings;
import app.ui.duration.ViewUtilsDuration;
import app.ui.fields.DurationInputBinding;
import app.ui.fields.TimerDialogBinding;
import app.ui.filters.RangeInputFilter;
import app.ui.input.DurationInputs;
import app.ui.views.ViewUtils;
import app.utils.SharedPreferencesUtil;
import androidx.lifecycle.ViewModelLazy;
import app.window.DialogWindow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

// kind 0 is the scenario configuration dialog, kind 1 the timer dialog.
public final class ScenarioConfigDialog extends OverlayDialog {
    /**
     * createView and setUpViews treat every non-zero value as the timer dialog, while the
     * constructor picks timer suppliers only for 1.
     */
    public final int kind;
    public final DependencyProvider onDoneHandler;
    public final DependencyProvider onCancelHandler;
    /**
     * Null until createView assigns it; setUpViews casts it back to the concrete binding and, for
     * kind 0, throws an uninitialized-property exception while it is null.
     */
    public ViewBinding viewBinding;
    /**
     * Creates the view model on its first getValue, from the store and factory the two suppliers
     * return, then keeps returning that instance.
     */
    public final ViewModelLazy viewModelDelegate;

    public ScenarioConfigDialog(DependencyProvider onDone, DependencyProvider onCancel, int kind) {
        super(R.style.OverlayDialogTheme);
        this.kind = kind;

        onDoneHandler = onDone;
        onCancelHandler = onCancel;

        switch (kind) {
            case 1:
                // Both kinds resolve a ScenarioConfigViewModel; only the supplier objects passed alongside
                // the class differ.
                viewModelDelegate = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScenarioConfigViewModel.class), new TimerViewModelSupplier(this, 0), new TimerViewModelSupplier(this, 1));
                break;
            default:
                // ViewModelSupplier case 0 gives the dialog's ViewModelStore and case 1 a
                // ViewModelFactory.
                viewModelDelegate = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScenarioConfigViewModel.class), new ViewModelSupplier(this, 0), new ViewModelSupplier(this, 1));
                break;

        }
    }

    /**
     * Writes the minimum-duration hint for the unit in use and shows the view only when isEnabled
     * is true. Only milliseconds uses message; seconds, minutes and hours always show 1s, 1m or
     * 1h, so ("350 ms", view, true, SECONDS) shows format_interval with "1s". Any other unit
     * object throws NoWhenBranchMatchedException.
     */
    public static void setDurationText(String message, MaterialTextView view, boolean isEnabled, DurationUnit currentDurationUnit) {
        String string;
        if (Intrinsics.areEqual(currentDurationUnit, MillisecondsUnit.MILLISECONDS)) {
            string = view.getContext().getString(R.string.format_interval, message);
        } else if (Intrinsics.areEqual(currentDurationUnit, SecondsUnit.SECONDS)) {
            string = view.getContext().getString(R.string.format_interval, "1s");
        } else if (Intrinsics.areEqual(currentDurationUnit, MinutesUnit.MINUTES)) {
            string = view.getContext().getString(R.string.format_interval, "1m");
        } else if (Intrinsics.areEqual(currentDurationUnit, HoursUnit.HOURS)) {
            string = view.getContext().getString(R.string.format_interval, "1h");
        } else {
            throw new NoWhenBranchMatchedException();
        }
        view.setText(string);
        ViewUtils.setVisible(view, isEnabled);
    }

    /**
     * Returns the root view for kind and leaves its binding in viewBinding, which setUpViews
     * depends on.
     */
    @Override
    public final ViewGroup createView() {
        switch (kind) {
            case 0: {
                // Inflated without a parent and not attached to one here.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_scenario_config, null, false);
                // Id of the view being looked up, reported if it is missing
                int id = R.id.dialog_buttons;
                // Lookups run in a fixed order and id is updated before each one, so the first
                // missing view stops the chain and its id reaches the message below.
                View buttonsView = ViewBindings.findChildViewById(view, R.id.dialog_buttons);
                if (buttonsView != null) {
                    ButtonsBinding buttons = ButtonsBinding.bind(buttonsView);
                    id = R.id.interval_section;
                    View intervalView = ViewBindings.findChildViewById(view, R.id.interval_section);
                    if (intervalView != null) {
                        AdFormBinding interval = AdFormBinding.bind(intervalView);
                        id = R.id.config_stop_mode;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.config_stop_mode);
                        if (materialButton != null) {
                            id = R.id.swipe_section;
                            View swipeView = ViewBindings.findChildViewById(view, R.id.swipe_section);
                            if (swipeView != null) {
                                AdFormBinding swipe = AdFormBinding.bind(swipeView);
                                id = R.id.randomize_switch;
                                MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, R.id.randomize_switch);
                                if (materialSwitch != null) {
                                    // The layout's root must be a LinearLayout or the cast throws.
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    // setUpViews reads these back as buttons, primary (interval
                                    // section), secondary (swipe section), field (stop-mode
                                    // button) and toggle (randomize switch).
                                    viewBinding = new AdFormBinding(linearLayout, buttons, interval, materialButton, swipe, materialSwitch);
                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                    return linearLayout;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. For example, a missing swipe_section
                // leaves id holding that id, and its resource name ends the message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // The timer form labels its three unit fields and wires rows, text fields and
                // buttons here, since setUpViews does nothing for it but start collection.
                TimerDialogBinding binding = TimerDialogBinding.inflate(LayoutInflater.from(getContext()));
                ButtonsBinding hoursField = binding.hoursField;
                ((TextView) hoursField.first).setText("Hours");
                ButtonsBinding minutesField = binding.minutesField;
                ((TextView) minutesField.first).setText("Minutes");
                ButtonsBinding secondsField = binding.secondsField;
                ((TextView) secondsField.first).setText("Seconds");
                // ConfigClickListenerHelper and ConfigInputListenerHelper use index 0 for hours, 1
                // for minutes and 2 for seconds; the input helper continues with 3 for
                // milliseconds and 4 and 5 for the two buttons.
                binding.hoursRow.setOnClickListener(new ConfigClickListenerHelper(this, 0));
                binding.minutesRow.setOnClickListener(new ConfigClickListenerHelper(this, 1));
                binding.secondsRow.setOnClickListener(new ConfigClickListenerHelper(this, 2));
                SharedPreferencesUtil.addTextListener(hoursField, new ConfigInputListenerHelper(this, 0));
                SharedPreferencesUtil.addTextListener(minutesField, new ConfigInputListenerHelper(this, 1));
                SharedPreferencesUtil.addTextListener(secondsField, new ConfigInputListenerHelper(this, 2));
                ButtonsBinding millisField = binding.millisField;
                ((TextInputEditText) millisField.second).setFilters(new RangeInputFilter[]{new RangeInputFilter(0, 3600000)});
                SharedPreferencesUtil.addTextListener(millisField, new ConfigInputListenerHelper(this, 3));
                ButtonsBinding buttons = binding.buttons;
                setClickListener((MaterialButton) buttons.first, new ConfigInputListenerHelper(this, 4));
                setClickListener((MaterialButton) buttons.second, new ConfigInputListenerHelper(this, 5));
                viewBinding = binding;
                LinearLayout linearLayout = binding.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
        }
    }

    /**
     * Kind 0 wires every listener onto the binding from createView and then starts observing the
     * view model; other kinds only start TimerCollectCoroutine.
     */
    @Override
    public final void setUpViews(DialogWindow savedInstanceState) {
        switch (kind) {
            case 0:
                AdFormBinding binding = (AdFormBinding) viewBinding;
                if (binding != null) {
                    ButtonsBinding buttons = (ButtonsBinding) binding.buttons;
                    TextView cancelButton = (MaterialButton) buttons.first;
                    cancelButton.setText(R.string.overlay_cancel);
                    // ConfigClickListener indexes 2 and 3 route cancel and done to handleAction
                    // with CANCEL and DONE.
                    setClickListener(cancelButton, new ConfigClickListener(this, 2));
                    TextView doneButton = (MaterialButton) buttons.second;
                    doneButton.setText(R.string.overlay_done);
                    setClickListener(doneButton, new ConfigClickListener(this, 3));
                    AdFormBinding interval = (AdFormBinding) binding.primary;
                    ((TextView) interval.secondary).setText(R.string.interval_label);
                    DurationInputBinding intervalInput = (DurationInputBinding) interval.field;
                    TextInputEditText intervalEditText = intervalInput.editText;
                    // Six characters cap the typed value at something like 999999 in the chosen
                    // unit.
                    intervalEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    // Each keystroke runs ConfigInputListener case 0 to store the value and
                    // refresh the hint. Submitting the field runs ConfigClickListener case 0,
                    // which calls saveIntervalDuration.
                    DurationInputs.addAfterTextChangedListener(intervalInput, new ConfigInputListener(this, interval, 0));
                    DurationInputs.addOnSubmitListener(intervalInput, new ConfigClickListener(this, 0));
                    intervalEditText.setOnFocusChangeListener(new InputFocusListener(intervalEditText, this));
                    // Picking a unit runs ConfigInputListener case 1, storing the unit and
                    // rechecking the stored duration.
                    ViewUtilsDuration.setupDropdown((ButtonsBinding) interval.toggle, DurationInputs.durationUnitItems(), new ConfigInputListener(this, interval, 1));

                    AdFormBinding swipe = (AdFormBinding) binding.secondary;
                    ((TextView) swipe.secondary).setText(R.string.swipe_label);
                    DurationInputBinding swipeInput = (DurationInputBinding) swipe.field;
                    TextInputEditText swipeEditText = swipeInput.editText;
                    swipeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    // The swipe section mirrors the interval one, with input cases 2 and 3 and
                    // submit case 1.
                    DurationInputs.addAfterTextChangedListener(swipeInput, new ConfigInputListener(this, swipe, 2));
                    DurationInputs.addOnSubmitListener(swipeInput, new ConfigClickListener(this, 1));
                    swipeEditText.setOnFocusChangeListener(new InputFocusListener(swipeEditText, this));
                    ViewUtilsDuration.setupDropdown((ButtonsBinding) swipe.toggle, DurationInputs.durationUnitItems(), new ConfigInputListener(this, swipe, 3));
                    // viewBinding is re-read and null-checked before each later step; a null at
                    // any step ends in the same uninitialized-property exception below.
                    AdFormBinding stopModeBinding = (AdFormBinding) viewBinding;
                    if (stopModeBinding != null) {
                        // The stop-mode button's text is capped at 30 characters, and its clicks
                        // go to StopModeClickHandler case 1 together with the button.
                        InputFilter[] filters = {new InputFilter.LengthFilter(30)};
                        AppCompatButton stopModeButton = (MaterialButton) stopModeBinding.field;
                        stopModeButton.setFilters(filters);
                        setClickListener(stopModeButton, new StopModeClickHandler(this, 1, stopModeButton));
                        AdFormBinding randomizeBinding = (AdFormBinding) viewBinding;
                        if (randomizeBinding != null) {
                            Context context = getConfigViewModel().context;
                            Intrinsics.checkNotNullParameter(context, "<this>");
                            // The switch starts from the saved preference, or unchecked if none
                            // was saved.
                            boolean isRandomized = SharedPreferencesUtil.getPreferences(context).getBoolean("pref_randomization", false);
                            ((MaterialSwitch) randomizeBinding.toggle).setChecked(isRandomized);
                            AdFormBinding switchBinding = (AdFormBinding) viewBinding;
                            if (switchBinding != null) {
                                // The listener is attached only after setChecked, so restoring the
                                // saved state does not write it straight back.
                                ToggleCheckListener randomizeListener = new ToggleCheckListener(this, 0);
                                ((MaterialSwitch) switchBinding.toggle).setOnCheckedChangeListener(randomizeListener);
                                // Launched in the dialog's lifecycle scope, so the six observers
                                // it starts end when that scope is cancelled.
                                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartCollectingCoroutine(this, null));
                                return;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            default:
                // Launched in the dialog's lifecycle scope like the kind 0 observers.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TimerCollectCoroutine(this, null));
                return;
        }

    }

    /**
     * Both branches read the same lazy delegate, so the first call to either getter creates the
     * view model and every later call returns that instance.
     */
    public ScenarioConfigViewModel getViewModel() {
        switch (kind) {
            case 0:
                return (ScenarioConfigViewModel) viewModelDelegate.getValue();
            default:
                return (ScenarioConfigViewModel) viewModelDelegate.getValue();
        }
    }

    /**
     * Returns exactly what getViewModel returns; the listener classes call this one.
     */
    public ScenarioConfigViewModel getConfigViewModel() {
        switch (kind) {
            case 0:
                return (ScenarioConfigViewModel) viewModelDelegate.getValue();
            default:
                return (ScenarioConfigViewModel) viewModelDelegate.getValue();
        }

    }

    /**
     * CANCEL only dismisses. DONE turns the current settings and repeat-mode state into a copy of
     * the loaded scenario, publishes it through the editor's editedScenario flow and dismisses.
     */
    public void submitScenario(DialogAction actionType) {
        switch (actionType) {
            case CANCEL:
                dismiss();
                return;
            case DONE:
                StopMode stopMode = getViewModel().settingsState.getValue().selectedMode;
                int hours = getViewModel().settingsState.getValue().hours;
                int minutes = getViewModel().settingsState.getValue().minutes;
                int seconds = getViewModel().settingsState.getValue().seconds;
                int repeatCount = getViewModel().settingsState.getValue().repeatCount;
                Scenario scenario = (Scenario) getViewModel().scenarioEditor.scenario.getValue();
                // With no scenario loaded, returns without publishing or dismissing, so the dialog
                // stays open.
                if (scenario == null) {
                    return;
                }
                // The copy takes the repeat count floored at 1 (0 becomes 1, 5 stays 5), whether
                // the stop mode is NEVER_STOP, and the total time in seconds, e.g. 1 h 2 m 3 s
                // gives 3600 + 120 + 3 = 3723.
                Scenario configToSave = Scenario.copy(scenario, null, null, repeatCount > 1 ? repeatCount : 1, stopMode == StopMode.NEVER_STOP, ((minutes * 60) + (hours * 3600) + seconds), false, 455);
                ScenarioConfigViewModel viewModel = getViewModel();
                MutableStateFlow modeState = viewModel.modeState;
                // Ordinals 0, 1 and 2 choose the copies below; any other ordinal throws
                // NoWhenBranchMatchedException.
                int modeOrdinal = ((RepeatModeState) modeState.getValue()).selectedMode.ordinal();
                Scenario configToPersist;
                if (modeOrdinal != 0) {
                    if (modeOrdinal != 1) {
                        if (modeOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Ordinal 2 takes the repeat count from modeState and passes 0 for the
                        // total time.
                        configToPersist = Scenario.copy(configToSave, null, null, ((RepeatModeState) modeState.getValue()).repeatCount, false, 0, true, 423);
                    } else {
                        // Ordinal 1 passes a repeat count of 0 and keeps the total seconds
                        // computed above.
                        configToPersist = Scenario.copy(configToSave, null, null, 0, true, configToSave.maxDuration, false, 399);
                    }
                } else {
                    // Ordinal 0 passes 0 for both the repeat count and the total time.
                    configToPersist = Scenario.copy(configToSave, null, null, 0, true, 0, true, 431);
                }
                ScenarioEditor editor = viewModel.scenarioEditor;
                // Setting the flow is what hands the result on; configToSave itself is never
                // published.
                editor.editedScenario.setValue(configToPersist);
                dismiss();
                return;
        }
    }

    /**
     * DONE calls saveIntervalDuration and saveSwipeDuration, as the submit actions of the two
     * fields do, before dismissing; CANCEL dismisses without either call.
     */
    public void handleAction(DialogAction action) {
        switch (action) {
            case CANCEL:
                dismiss();
                return;
            case DONE:
                ScenarioConfigViewModel viewModel = getConfigViewModel();
                viewModel.saveIntervalDuration();
                viewModel.saveSwipeDuration();
                dismiss();
                return;
        }
    }

}
