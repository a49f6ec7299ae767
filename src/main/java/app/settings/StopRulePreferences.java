/*
 * Saves the stop rule chosen in the repeat-mode dialog under three preference keys, which
 * SettingsUiState.newScenario reads back with defaults of never stopping, duration 0 and repeat
 * count 1.
 */
package app.settings;

import android.view.View;

import alarm.StopRuleListener;

import androidx.fragment.app.Fragment;

import stopmode.StopMode;

import storage.AppPreferences;

/**
 * The repeat-mode button's listener (kind 1, the settings screen): stores the chosen stop rule in
 * the app's preferences, where playback reads it.
 */
public final class StopRulePreferences implements StopRuleListener {
    public static final String KEY_STOP_MODE = "repeat_stop_mode";
    public static final String KEY_STOP_DURATION_SECONDS = "repeat_stop_duration_seconds";
    public static final String KEY_STOP_REPEAT_COUNT = "repeat_stop_repeat_count";

    public final Fragment fragment;
    public final int kind;
    public final View button;

    public StopRulePreferences(Fragment fragment, int kind, View button) {
        this.fragment = fragment;
        this.kind = kind;
        this.button = button;
    }

    @Override
    public void onStopRuleChosen(StopMode mode, Long durationSeconds, Integer repeatCount) {
        // All three values go through one editor and one apply(), which writes in the background;
        // a null durationSeconds or repeatCount throws NullPointerException on unboxing before
        // anything is stored.
        AppPreferences.getPreferences(button.getContext()).edit()
                .putString(KEY_STOP_MODE, mode.name())
                .putLong(KEY_STOP_DURATION_SECONDS, durationSeconds)
                .putInt(KEY_STOP_REPEAT_COUNT, repeatCount)
                .apply();
    }
}
