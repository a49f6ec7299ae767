/*
 * Immutable pairing of a theme configuration with a gradient flag, with value-style equality,
 * hashing and a readable string form.
 */
package app.theme;

import theme.ThemeConfig;

public final class UserEditableTheme {
    public final ThemeConfig themeConfig;
    public final boolean useGradientColors;

    public UserEditableTheme(ThemeConfig themeConfig, boolean useGradientColors) {
        this.themeConfig = themeConfig;
        this.useGradientColors = useGradientColors;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UserEditableTheme)) {
            return false;
        }

        UserEditableTheme other = (UserEditableTheme) o;
        ThemeConfig otherThemeConfig = other.themeConfig;
        // themeConfig is compared by identity, not with equals, so two distinct config objects
        // never match.
        return this.themeConfig == otherThemeConfig && this.useGradientColors == other.useGradientColors;
    }

    @Override
    public final int hashCode() {
        // The result is themeConfig's hash times 31 plus the flag's hash; a null themeConfig makes
        // this throw.
        int result = themeConfig.hashCode();
        return Boolean.hashCode(useGradientColors) + (result * 31);
    }

    public final String toString() {
        return "UserEditableTheme(themeConfig=" + themeConfig + ", useGradientColors=" + useGradientColors + ")";
    }
}
