package theme;

/**
 * The dark-theme choices of the theme dialog: follow the system, light or dark.
 */
public enum ThemeConfig {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK
}
