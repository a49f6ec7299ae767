package app.language.dialog;

import android.view.View;

import com.pelvinor.autoClicker.modules.language.presentation.inAppLanguage.ui.LanguageActivity;

/**
 * Clicks on the language screen chosen by kind: kind 0, the Retry of a failed load, lists the
 * languages again.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    public final int kind;

    public LanguageClickListener(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.getViewModel().loadLanguages();
    }
}
