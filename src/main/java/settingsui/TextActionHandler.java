/*
 * Text callback for the settings screen's duration fields: caseIndex 0 asks the view model to save
 * the repeat delay, and any other value asks it to save the swipe duration.
 */
package settingsui;

import com.pelvinor.autoClicker.modules.settings.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextActionHandler implements Function1 {
    public final int caseIndex;
    public final SettingFragment fragment;

    public TextActionHandler(SettingFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {
            case 0: {
                String str = (String) input;
                // The string is only null-checked. The save methods take no arguments, so the text
                // itself is not passed on.
                Intrinsics.checkNotNullParameter(str, "it");
                fragment.getViewModel().saveRepeatDelay();
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) input;
                Intrinsics.checkNotNullParameter(str, "it");
                fragment.getViewModel().saveSwipeDuration();
                return Unit.INSTANCE;
            }
        }
    }
}
