/*
 * Pushes a RepeatModeState into the owner's dialog views. It checks only the row matching the
 * selected stop mode and writes hours, minutes, seconds and repeat count into the number fields.
 * invoke builds a fresh instance through create, which stores the state in value, then runs
 * invokeSuspend directly and returns Unit. Each view group re-reads owner.binding, so it must run
 * after onCreateDialog has assigned it.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import stopmode.StopMode;

import timer.model.RepeatModeState;

import viewbinding.TimerDialogBinding;

import viewutil.NumberFieldHelpers;

public final class ViewSyncContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the state passed to create; invokeSuspend casts it to RepeatModeState.
     */
    public Object value;
    public final TimerDialogFragment owner;

    public ViewSyncContinuation(TimerDialogFragment timerDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = timerDialogFragment;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        // create returns a new instance that carries the state, so the instance invoke is called
        // on is never changed.
        ViewSyncContinuation viewSyncContinuation = (ViewSyncContinuation) create((RepeatModeState) state, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs to completion here and its result is ignored.
        viewSyncContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewSyncContinuation viewSyncContinuation = new ViewSyncContinuation(this.owner, continuation);
        viewSyncContinuation.value = obj;
        return viewSyncContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result; the Unit passed by invoke passes the
        // check.
        kotlin.ResultKt.throwOnFailure(obj);
        RepeatModeState state = (RepeatModeState) this.value;
        StopMode mode = state.selectedMode;
        TimerDialogBinding timerDialogBinding = this.owner.binding;
        // Binding stays null until onCreateDialog assigns it, and throw null then raises a
        // NullPointerException.
        if (timerDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        StopMode stopMode = StopMode.NEVER_STOP;
        // Exactly one of the three checks is set when the mode is one of these values;
        // STOP_AFTER_DURATION, for example, checks only durationCheck.
        timerDialogBinding.neverStopCheck.setChecked(mode == stopMode);
        TimerDialogBinding timerDialogBinding2 = this.owner.binding;
        if (timerDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        StopMode stopMode2 = StopMode.STOP_AFTER_DURATION;
        timerDialogBinding2.durationCheck.setChecked(mode == stopMode2);
        TimerDialogBinding timerDialogBinding3 = this.owner.binding;
        if (timerDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        StopMode stopMode3 = StopMode.STOP_AFTER_REPEATS_COUNT;
        timerDialogBinding3.repeatsCheck.setChecked(mode == stopMode3);
        TimerDialogBinding timerDialogBinding4 = this.owner.binding;
        if (timerDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // Numbers are written as decimal text, so a state of 1 h 30 min 0 s gives the fields "1",
        // "30" and "0".
        NumberFieldHelpers.setTextValue(timerDialogBinding4.hoursPicker, String.valueOf(state.hours));
        NumberFieldHelpers.setTextValue(timerDialogBinding4.minutesPicker, String.valueOf(state.minutes));
        NumberFieldHelpers.setTextValue(timerDialogBinding4.secondsPicker, String.valueOf(state.seconds));
        NumberFieldHelpers.setTextValue(timerDialogBinding4.repeatPicker, String.valueOf(state.repeatCount));
        return Unit.INSTANCE;
    }
}
