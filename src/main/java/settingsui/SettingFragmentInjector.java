package settingsui;

import com.pelvinor.autoClicker.modules.settings.SettingFragment;

/**
 * The injector of SettingFragment, which the screen component implements.
 */
public interface SettingFragmentInjector {
    void inject(SettingFragment fragment);
}
