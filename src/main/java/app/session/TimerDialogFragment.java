package app.session;

import app.ui.bindings.ButtonsBinding;

import C3.r_2;

import K6.k_2;
import K6.x_2;

import a8.v_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.lifecycle.V_2;
import androidx.lifecycle.c0_2;

import com.google.android.material.button.MaterialButton;

import alarm.AlarmScheduler;

import k0.q_2;

import app.progress.LazyProvider;
import app.progress.ViewModelStoreProvider;

import r6.j_2;

import viewbinding.TimerDialogBinding;

import viewutil.CursorUtil;

/**
 * Dialog for picking stop mode, duration and repeat count. The view model comes through
 * viewModelDelegate.
 */
public final class TimerDialogFragment extends q_2 implements t6.b_2 {
    public j_2 contextWrapper;
    public boolean contextAvailable;
    public volatile r6.f_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public TimerDialogBinding binding;

    public final AlarmScheduler alarmScheduler;

    public final r_2 viewModelDelegate;

    public TimerDialogFragment(AlarmScheduler alarmScheduler) {
        this.alarmScheduler = alarmScheduler;
        ProviderLambda this_viewModels = new ProviderLambda(this, 0);
        // The inner kind-0 provider yields this fragment. The outer kind-1 provider casts it to
        // f0_2.
        w6.f_2 this_viewModels2 = w6.a_2.c(w6.g_2.NONE, new ProviderLambda(this_viewModels, 1));
        P6.c_2 viewModels = x_2.a.b(SessionViewModel.class);
        ViewModelStoreProvider this_viewModels2_2 = new ViewModelStoreProvider(this_viewModels2, 18);
        ViewModelStoreProvider this_viewModels2_3 = new ViewModelStoreProvider(this_viewModels2, 19);

        viewModelDelegate = new r_2(viewModels, this_viewModels2_2,
                new LazyProvider(this, 10, this_viewModels2), this_viewModels2_3);
    }

    public final SessionViewModel getViewModel() {
        return (SessionViewModel) viewModelDelegate.getValue();
    }

    public final void initContextWrapper() {
        // Built once. Later calls, including repeated attaches, reuse the same wrapper.
        if (contextWrapper == null) {
            Context baseContext = super.k();
            contextWrapper = new j_2(baseContext, this);
            contextAvailable = w4.e_2.y(super.k());
        }
    }

    @Override
    public final Object b() {
        // componentManager is volatile and re-checked under lock, so only one instance is ever
        // created and other threads see it fully built.
        if (componentManager == null) {
            Object object = lock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager = new r6.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater layoutInflater = super.E(bundle);
        return layoutInflater.cloneInContext(new j_2(layoutInflater, this));
    }

    @Override
    public final Dialog W() {
        // The binding field is assigned only after every listener is attached. Until then, code
        // reading binding finds null.
        TimerDialogBinding inflate = TimerDialogBinding.bind(l());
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

        X4.b_2 dialogBuilder = new X4.b_2(Q());
        h.b_2 alertParams = (h.b_2) dialogBuilder.x;
        TimerDialogBinding timerDialogBinding = binding;
        if (timerDialogBinding != null) {
            alertParams.p = timerDialogBinding.root;
            return dialogBuilder.h();
        }
        k_2.i("viewBinding");
        throw null;
    }

    @Override
    public final Context k() {
        // Returns null only when the base context is absent and contextAvailable is false.
        // Otherwise it returns the wrapper.
        if (super.k() == null && !contextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void y(Activity activity) {
        b0_2 = true;
        j_2 wrapper = this.contextWrapper;
        // The condition holds on first attach, when there is no wrapper yet. It also holds when
        // the earlier wrapper maps back to this same activity.
        w4.e_2.m(
                wrapper == null || r6.f_2.c(wrapper) == activity,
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
    public final c0_2 d() {
        return t5.a_2.D(this, super.d());
    }

    @Override
    public final void z(h.f_2 context) {
        k_2.e(context, "context");

        super.z(context);

        this.initContextWrapper();

        // The same once-only guard as in y, since either attach path may be the first.
        if (!this.injected) {
            this.injected = true;
            ((ScenarioQuery) this.b()).getClass();
        }

        v_2.l(V_2.g(this), null, null,
                new LifecycleStateLauncher(this, null), 3);
    }

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        B0 = false;

        Dialog dialog = G0;
        if (dialog != null) {
            // G0 may be null at this point. An existing dialog is made non-cancelable, so back
            // presses and outside taps do not close it.
            dialog.setCancelable(false);
        }
    }
}
