/*
 * Click listener for the settings screen; caseIndex picks one action. The actions are: open the
 * language dialog, open the app's system settings, open accessibility settings, show a settings
 * message, or, for any other index, open the theme dialog. The two dialog cases log an analytics
 * event first and show the dialog in the fragment's child fragment manager under a fixed tag.
 */
package settingsui;

import android.content.Context;
import android.view.View;

import app.language.dialog.LanguageDialogFragment;

import com.pelvinor.autoClicker.R;
import com.pelvinor.autoClicker.modules.settings.SettingFragment;

import actions.AppActions;
import analytics.Analytics;
import themedialog.ThemeDialogFragment;

public final class SettingClickHandler implements View.OnClickListener {
    public final int caseIndex;
    public final SettingFragment fragment;

    public SettingClickHandler(SettingFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                Analytics.logEvent("change_language_dialog_settings");
                LanguageDialogFragment languageDialogFragment = new LanguageDialogFragment();
                languageDialogFragment.show(fragment.getChildFragmentManager(), "LanguageDialogFragment");
                return;
            }
            case 1: {
                // getContext returns null when the fragment is not attached, and the click is then
                // ignored.
                Context context = fragment.getContext();
                if (context != null) {
                    AppActions.openAppSettings(context);
                }
                return;
            }
            case 2: {
                Context context = fragment.getContext();
                if (context != null) {
                    AppActions.openAccessibilitySettings(context);
                }
                return;
            }
            case 3: {
                // Unlike cases 1 and 2, requireContext throws IllegalStateException when the
                // fragment is not attached, rather than skipping the action.
                Context context = fragment.requireContext();
                AppActions.showText(context, AppActions.getString(context, R.string.settings_message));
                return;
            }
            default: {
                Analytics.logEvent("app_theme_settings");
                ThemeDialogFragment themeDialogFragment = new ThemeDialogFragment();
                themeDialogFragment.show(fragment.getChildFragmentManager(), "THEME_DIALOG_FRAGMENT");
                return;
            }
        }
    }
}
