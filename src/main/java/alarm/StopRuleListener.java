package alarm;

import stopmode.StopMode;

/**
 * Receives the stop rule chosen in the repeat-mode dialog: the mode, the duration in seconds and
 * the repeat count.
 */
public interface StopRuleListener {
    void onStopRuleChosen(StopMode mode, Long durationSeconds, Integer repeatCount);
}
