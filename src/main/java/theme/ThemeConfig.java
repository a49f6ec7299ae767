package theme;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The dark-theme choices of the theme dialog: follow the system, light or dark.
 */
public enum ThemeConfig {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK;

    /** The AppCompat night mode that shows this choice. */
    public int nightMode() {
        switch (this) {
            case LIGHT:
                return AppCompatDelegate.MODE_NIGHT_NO;
            case DARK:
                return AppCompatDelegate.MODE_NIGHT_YES;
            default:
                return AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
    }
}
