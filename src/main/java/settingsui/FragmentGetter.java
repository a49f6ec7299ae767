/*
 * Zero-argument function that returns the settings fragment it was built with; both caseIndex
 * branches return that same fragment.
 */
package settingsui;

import com.pelvinor.autoClicker.modules.settings.SettingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentGetter extends Lambda implements Function0 {
    /**
     * Does not change the result; any value returns the fragment.
     */
    public final int caseIndex;
    public final SettingFragment fragment;

    public FragmentGetter(SettingFragment fragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return fragment;
            default:
                return fragment;
        }
    }
}
