package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelvinor.autoClicker.R;

import app.di.ServiceComponent;
import app.flow.EmptyValueSupplier;
import app.model.ClickPointData;
import app.overlay.OverlayDialog;
import app.ui.bindings.AdFormBinding;
import app.ui.bindings.ButtonsBinding;
import app.ui.bindings.ChipCardBinding;
import app.ui.duration.DurationUnit;
import app.ui.duration.MillisecondsUnit;
import app.ui.duration.ViewUtilsDuration;
import app.ui.input.DurationInputs;
import app.ui.inputs.InputBinding;
import app.ui.views.ViewUtils;
import app.window.DialogWindow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.interval.IntervalPickerModel;
import util.UiUtils;

/**
 * The editor of one swipe over other apps: its repeat interval and its swipe duration, each typed
 * in a unit and checked against the unit's minimum. Save hands the edited swipe to clickListener;
 * Cancel only closes (scheduler runs on neither).
 */
public final class UnitFragment extends OverlayDialog {
    public final ClickPointData point;
    public final Function1 clickListener;
    public final Function0 scheduler;
    public ChipCardBinding viewBinding;
    public final ViewModelLazy unitViewModel;

    public UnitFragment(ClickPointData point, Function1 clickListener, Function0 scheduler) {
        super(2132082703);
        this.point = point;
        this.clickListener = clickListener;
        this.scheduler = scheduler;
        this.unitViewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UnitViewModel.class),
                new ProviderFactory(this, 0), new ProviderFactory(this, 1), new EmptyValueSupplier(this, 6));
    }

    /** Whether the duration reaches the unit's minimum: 40 ms, or one whole unit. */
    public static boolean isWithinLimit(long durationMs, DurationUnit unit) {
        return IntervalPickerModel.isIntervalElapsed(durationMs, unit);
    }

    /** Shows the unit's minimum under a field while its value is below it. */
    public static void applyState(MaterialTextView label, boolean valid, DurationUnit unit) {
        String minimum = unit instanceof MillisecondsUnit ? "40 ms" : "1 " + label.getContext().getString(unit.labelRes);
        label.setText(label.getContext().getString(2132017353, minimum));
        ViewUtils.setVisible(label, !valid);
    }

    public final UnitViewModel getUnitViewModel() {
        return (UnitViewModel) unitViewModel.getValue();
    }

    /** The store of the editor's view model. */
    public final ViewModelStore createViewModel() {
        return getViewModelStore();
    }

    public final ServiceComponent getAppComponent() {
        return getConfigViewModelComponent();
    }

    @Override
    public final ViewGroup createView() {
        getUnitViewModel().repeatIntervalFlow.setValue(point);
        LinearLayout root = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_unit, null, false);
        ButtonsBinding buttons = ButtonsBinding.bind(root.findViewById(R.id.unit_buttons));
        AdFormBinding repeatForm = AdFormBinding.bind(root.findViewById(R.id.repeat_interval_row));
        AdFormBinding swipeForm = AdFormBinding.bind(root.findViewById(R.id.swipe_duration_row));
        viewBinding = new ChipCardBinding(root, buttons, repeatForm, swipeForm);
        ((TextView) repeatForm.action).setText(2132017355);
        ((TextView) swipeForm.action).setText(2132017579);
        DurationInputs.addAfterTextChangedListener((InputBinding) repeatForm.body, new BindingUpdater(this, repeatForm, 0));
        ViewUtilsDuration.setupDropdown((ButtonsBinding) repeatForm.media, DurationInputs.durationUnitItems(), new BindingUpdater(this, repeatForm, 1));
        DurationInputs.addAfterTextChangedListener((InputBinding) swipeForm.body, new BindingUpdater(this, swipeForm, 2));
        ViewUtilsDuration.setupDropdown((ButtonsBinding) swipeForm.media, DurationInputs.durationUnitItems(), new BindingUpdater(this, swipeForm, 3));
        setClickListener((MaterialButton) buttons.screen, new ClickHandler(this, 0));
        setClickListener((MaterialButton) buttons.action, new ClickHandler(this, 1));
        return root;
    }

    @Override
    public final void setUpViews(DialogWindow window) {
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new StateObserverCoroutine(this, null));
    }

    /** Closes the editor. */
    public final void refresh() {
        dismiss();
    }

    /** Save is enabled while the durations reach their minimum. */
    public final void updateState(boolean valid) {
        ((MaterialButton) ((ButtonsBinding) viewBinding.button).action).setEnabled(valid);
    }

    public final void updateRepeatInterval(String interval) {
        UiUtils.setText((InputBinding) ((AdFormBinding) viewBinding.repeatIntervalForm).body, interval);
    }

    public final void updateSwipePressDuration(String duration) {
        UiUtils.setText((InputBinding) ((AdFormBinding) viewBinding.swipeDurationForm).body, duration);
    }
}
