package app.session;

import app.ui.bindings.ButtonsBinding;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import alarm.AlarmScheduler;

import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import viewbinding.TimerDialogBinding;

import viewutil.CursorUtil;

/**
 * Dialog for picking stop mode, duration and repeat count. The view model comes through
 * viewModelDelegate.
 */
public final class TimerDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public TimerDialogBinding binding;

    public final AlarmScheduler alarmScheduler;

    public final ViewModelLazy viewModelDelegate;

    public TimerDialogFragment(AlarmScheduler alarmScheduler) {
        this.alarmScheduler = alarmScheduler;
        ProviderLambda this_viewModels = new ProviderLambda(this, 0);
        // The inner kind-0 provider yields this fragment. The outer kind-1 provider casts it to
        // f0_2.
        kotlin.Lazy this_viewModels2 = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ProviderLambda(this_viewModels, 1));
        kotlin.reflect.KClass viewModels = Reflection.getOrCreateKotlinClass(SessionViewModel.class);
        Function0 this_viewModels2_2 = () -> ((ViewModelStoreOwner) this_viewModels2.getValue()).getViewModelStore();
        Function0 this_viewModels2_3 = this::getDefaultViewModelCreationExtras;

        viewModelDelegate = new ViewModelLazy(viewModels, this_viewModels2_2,
                (Function0) this::getDefaultViewModelProviderFactory, this_viewModels2_3);
    }

    public final SessionViewModel getViewModel() {
        return (SessionViewModel) viewModelDelegate.getValue();
    }

    public final void initContextWrapper() {
        // Built once. Later calls, including repeated attaches, reuse the same wrapper.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object b() {
        // componentManager is volatile and re-checked under lock, so only one instance is ever
        // created and other threads see it fully built.
        if (componentManager == null) {
            Object object = lock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return b();
    }

    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return E(bundle);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return W();
    }

    public final Dialog W() {
        // The binding field is assigned only after every listener is attached. Until then, code
        // reading binding finds null.
        TimerDialogBinding inflate = TimerDialogBinding.inflate(getLayoutInflater());
        TimerDialogBinding viewBinding = inflate;
        ButtonsBinding hoursPicker = viewBinding.hoursPicker;
        ButtonsBinding minutesPicker = viewBinding.minutesPicker;
        ButtonsBinding secondsPicker = viewBinding.secondsPicker;
        TextView viewById = (TextView) hoursPicker.first;
        viewById.setText("Hours");
        TextView textView3 = (TextView) minutesPicker.first;
        textView3.setText("Minutes");
        TextView textView = (TextView) secondsPicker.first;
        textView.setText("Seconds");
        // Row actions 0 to 2 match the three stop modes in ButtonClickListener.
        viewBinding.neverStopRow.setOnClickListener(new ButtonClickListener(this, 0));
        viewBinding.durationRow.setOnClickListener(new ButtonClickListener(this, 1));
        viewBinding.repeatsRow.setOnClickListener(new ButtonClickListener(this, 2));

        // Input kinds 0 to 3 map to hours, minutes, seconds and repeat count in that order.
        CursorUtil.addTextWatcher(hoursPicker, new NumberInputListener(this, 0));
        CursorUtil.addTextWatcher(minutesPicker, new NumberInputListener(this, 1));
        CursorUtil.addTextWatcher(secondsPicker, new NumberInputListener(this, 2));
        CursorUtil.addTextWatcher(viewBinding.repeatPicker, new NumberInputListener(this, 3));
        MaterialButton cancelButton = (MaterialButton) viewBinding.buttons.first;
        // Action 3 only dismisses.
        cancelButton.setOnClickListener(new ButtonClickListener(this, 3));
        MaterialButton startButton = (MaterialButton) viewBinding.buttons.second;
        // Action 4 falls to the default branch, which schedules and then dismisses.
        startButton.setOnClickListener(new ButtonClickListener(this, 4));
        binding = inflate;

        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext());
        TimerDialogBinding timerDialogBinding = binding;
        if (timerDialogBinding != null) {
            dialogBuilder.setView(timerDialogBinding.root);
            return dialogBuilder.create();
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    @Override
    public final Context getContext() {
        return k();
    }

    public final Context k() {
        // Returns null only when the base context is absent and contextAvailable is false.
        // Otherwise it returns the wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        y(activity);
    }

    public final void y(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // The condition holds on first attach, when there is no wrapper yet. It also holds when
        // the earlier wrapper maps back to this same activity.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initContextWrapper();
        // The injected flag makes the injection step run once, whichever attach path y or z comes
        // first.
        if (!this.injected) {
            this.injected = true;
            ((ScenarioQuery) this.b()).getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        super.onAttach(context);

        this.initContextWrapper();

        // The same once-only guard as in y, since either attach path may be the first.
        if (!this.injected) {
            this.injected = true;
            ((ScenarioQuery) this.b()).getClass();
        }

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LifecycleStateLauncher(this, null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        A(bundle);
    }

    public final void A(Bundle bundle) {
        super.onCreate(bundle);
        setCancelable(false);

        Dialog dialog = getDialog();
        if (dialog != null) {
            // G0 may be null at this point. An existing dialog is made non-cancelable, so back
            // presses and outside taps do not close it.
            dialog.setCancelable(false);
        }
    }
}
