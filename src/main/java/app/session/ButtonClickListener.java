/*
 * Handles clicks on the timer dialog's stop-mode rows and its cancel and start buttons. The action
 * code given at construction picks the behaviour: codes 0 to 2 set a stop mode on the owner's view
 * model, and 3 dismisses the dialog. Any other code passes the current state to the owner's stop
 * rule listener and then dismisses.
 */
package app.session;

import stopmode.StopMode;

import timer.model.RepeatModeState;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final TimerDialogFragment owner;

    public ButtonClickListener(TimerDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.owner.getViewModel().setStopMode(StopMode.NEVER_STOP);
                break;
            case 1:
                this.owner.getViewModel().setStopMode(StopMode.STOP_AFTER_DURATION);
                break;
            case 2:
                this.owner.getViewModel().setStopMode(StopMode.STOP_AFTER_REPEATS_COUNT);
                break;
            case 3:
                this.owner.dismiss();
                break;
            default:
                // Schedules with the chosen mode, the total duration in seconds and the repeat count.
                RepeatModeState state = this.owner.getViewModel().state.getValue();
                // The sum is computed in int and then widened; for example 1 h 2 min 5 s gives
                // 3600 + 120 + 5 = 3725.
                Long durationInSeconds = (long) (state.hours * 3600 + state.minutes * 60 + state.seconds);
                Integer repeatCount = Integer.valueOf(state.repeatCount);
                this.owner.stopRuleListener.onStopRuleChosen(state.selectedMode, durationInSeconds, repeatCount);
                this.owner.dismiss();
                break;
        }
    }
}
