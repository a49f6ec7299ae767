/*
 * Shows a dialog where the user picks how a timer stops and edits hours, minutes, seconds and a
 * repeat count. The view model is resolved lazily through a ViewModelLazy whose store comes from
 * this fragment. onCreateDialog inflates the binding and wires the click and text listeners, which
 * read and write that view model. On attach it builds a Hilt context wrapper, runs the injection
 * step once and launches a LifecycleStateLauncher coroutine in the lifecycle scope. The binding
 * stays null until onCreateDialog runs, so code that reads it must run after that.
 */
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

import alarm.StopRuleListener;

import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import viewbinding.TimerDialogBinding;

import viewutil.NumberFieldHelpers;

public final class TimerDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created at most once by initContextWrapper; getContext returns it.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Read from the Hilt flag when the wrapper is built; getContext uses it to decide whether to
     * return null while no base context is attached.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Assigned in onCreateDialog; ViewSyncContinuation reads it to update the views.
     */
    public TimerDialogBinding binding;

    /**
     * Receives the mode, total seconds and repeat count when the start button is pressed.
     */
    public final StopRuleListener stopRuleListener;

    public final ViewModelLazy viewModelDelegate;

    public TimerDialogFragment(StopRuleListener stopRuleListener) {
        this.stopRuleListener = stopRuleListener;
        ProviderLambda ownerProducer = new ProviderLambda(this, 0);
        // The inner kind-0 provider yields this fragment. The outer kind-1 provider casts it to
        // ViewModelStoreOwner.
        kotlin.Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ProviderLambda(ownerProducer, 1));
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(SessionViewModel.class);
        Function0 storeProducer = () -> ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        Function0 extrasProducer = this::getDefaultViewModelCreationExtras;

        // The store producer evaluates the owner lazily, so the fragment's ViewModelStore is read
        // on the first getViewModel call, not in the constructor; the factory is the Hilt-wrapped
        // one from getDefaultViewModelProviderFactory.
        viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer,
                (Function0) this::getDefaultViewModelProviderFactory, extrasProducer);
    }

    /**
     * ViewModelLazy resolves the SessionViewModel on the first call and returns the same instance
     * afterwards.
     */
    public final SessionViewModel getViewModel() {
        return (SessionViewModel) viewModelDelegate.getValue();
    }

    public final void initContextWrapper() {
        // Only the first call with no wrapper does work; later calls keep the existing wrapper.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            getContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is missing, and the
        // second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the Hilt wrapper gives inflated views the fragment's wrapped
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // getLayoutInflater goes through onGetLayoutInflater, so the binding is inflated with the
        // wrapped context.
        TimerDialogBinding viewBinding = TimerDialogBinding.inflate(getLayoutInflater());
        ButtonsBinding hoursPicker = viewBinding.hoursPicker;
        ButtonsBinding minutesPicker = viewBinding.minutesPicker;
        ButtonsBinding secondsPicker = viewBinding.secondsPicker;
        TextView hoursLabel = (TextView) hoursPicker.first;
        hoursLabel.setText("Hours");
        TextView minutesLabel = (TextView) minutesPicker.first;
        minutesLabel.setText("Minutes");
        TextView secondsLabel = (TextView) secondsPicker.first;
        secondsLabel.setText("Seconds");
        // Codes 0, 1 and 2 choose never stop, stop after duration and stop after repeats; cancel
        // uses 3, and start uses 4, which reaches the default branch.
        viewBinding.neverStopRow.setOnClickListener(new ButtonClickListener(this, 0));
        viewBinding.durationRow.setOnClickListener(new ButtonClickListener(this, 1));
        viewBinding.repeatsRow.setOnClickListener(new ButtonClickListener(this, 2));

        // Kinds 0 to 3 map to the hours, minutes, seconds and repeat-count fields.
        NumberFieldHelpers.addTextWatcher(hoursPicker, new NumberInputListener(this, 0));
        NumberFieldHelpers.addTextWatcher(minutesPicker, new NumberInputListener(this, 1));
        NumberFieldHelpers.addTextWatcher(secondsPicker, new NumberInputListener(this, 2));
        NumberFieldHelpers.addTextWatcher(viewBinding.repeatPicker, new NumberInputListener(this, 3));
        MaterialButton cancelButton = (MaterialButton) viewBinding.buttons.first;
        cancelButton.setOnClickListener(new ButtonClickListener(this, 3));
        MaterialButton startButton = (MaterialButton) viewBinding.buttons.second;
        startButton.setOnClickListener(new ButtonClickListener(this, 4));
        binding = viewBinding;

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
        // Returns null only when the base context is absent and getContextFixDisabled is false.
        // Otherwise it returns the wrapper.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Throws when an existing wrapper belongs to a different activity than the one now
        // attaching.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initContextWrapper();
        // The injected flag makes the injection step run once, whichever onAttach overload comes
        // first.
        if (!this.injected) {
            this.injected = true;
            ((TimerDialogFragmentInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, which the view model delegate
        // then uses.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        super.onAttach(context);

        this.initContextWrapper();

        // The same once-only guard as in onAttach(Activity), since either overload may be the first.
        if (!this.injected) {
            this.injected = true;
            ((TimerDialogFragmentInjector) this.generatedComponent()).getClass();
        }

        // Each call launches a new coroutine in the fragment's lifecycle scope, which cancels it
        // when that lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LifecycleStateLauncher(this, null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The DialogFragment is made non-cancelable before any dialog exists.
        setCancelable(false);

        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog() may be null at this point. An existing dialog is made non-cancelable, so back
            // presses and outside taps do not close it.
            dialog.setCancelable(false);
        }
    }
}
