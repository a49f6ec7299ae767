/*
 * Saves a switch's checked state as the boolean "pref_randomization" preference whenever it
 * changes. Case 0 reads the context from a ScenarioConfigDialog's view model and indexes above 1
 * from a SettingFragment's; both write the same key.
 */
package app.scenario;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.pelvinor.autoClicker.modules.settings.SettingFragment;
import com.google.android.material.chip.Chip;

import app.utils.SharedPreferencesUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseIndex;
    /**
     * Typed as Object because each case casts it to its own class; an owner of the wrong class
     * throws ClassCastException when the switch changes.
     */
    public final Object owner;

    public ToggleCheckListener(Object owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.caseIndex) {
            case 0: {
                // Preferences are opened afresh on each change, through the view model's context.
                SharedPreferences.Editor editor = SharedPreferencesUtil.getPreferences(((ScenarioConfigDialog) this.owner).getConfigViewModel().context).edit();
                Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                SharedPreferences.Editor edit = editor.putBoolean("pref_randomization", isChecked);
                Intrinsics.checkNotNullExpressionValue(edit, "putBoolean(...)");
                // apply stores the value in memory at once and writes it to disk in the background
                // without blocking the caller.
                edit.apply();
                return;
            }
            case 1: {
                // Forwards to the listener set on the chip
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                return;
            }
            // Reached for any index other than 0 and 1.
            default: {
                SharedPreferences.Editor settingsEditor = SharedPreferencesUtil.getPreferences(((SettingFragment) this.owner).getViewModel().context).edit();
                Intrinsics.checkNotNullExpressionValue(settingsEditor, "edit(...)");
                SharedPreferences.Editor settingsEdit = settingsEditor.putBoolean("pref_randomization", isChecked);
                Intrinsics.checkNotNullExpressionValue(settingsEdit, "putBoolean(...)");
                settingsEdit.apply();
                return;
            }
        }
    }
}
