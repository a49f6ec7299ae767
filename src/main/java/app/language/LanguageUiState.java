/*
 * Immutable snapshot of the language screen's state. The load, select and apply actions publish it
 * through the view model's MutableStateFlow, and each derives the next snapshot with copy$default.
 * equals compares all four fields, and a StateFlow skips a value equal to its current one, so
 * setting an unchanged snapshot notifies no collector.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LanguageUiState {
    /**
     * Null means no error. copy$default can only set the fixed load-failure text or keep the old
     * value, so clearing it needs the constructor.
     */
    public final String errorMessage;
    public final boolean isLanguageApplied;
    public final boolean isLoading;
    public final List languages;

    public LanguageUiState(List languages, boolean isLoading, boolean isLanguageApplied, String errorMessage) {
        Intrinsics.checkNotNullParameter(languages, "languages");
        this.languages = languages;
        this.isLoading = isLoading;
        this.isLanguageApplied = isLanguageApplied;
        this.errorMessage = errorMessage;
    }

    // Each set mask bit keeps that field from the given state; without bit 8 the error message is set.
    public static LanguageUiState copy$default(LanguageUiState languageUiState, List languages, boolean isLoading, boolean isLanguageApplied, int mask) {
        // Bits are 1 for languages, 2 for isLoading, 4 for isLanguageApplied and 8 for
        // errorMessage; for example mask 11 (1+2+8) replaces only isLanguageApplied.
        if ((mask & 1) != 0) {
            languages = languageUiState.languages;
        }
        if ((mask & 2) != 0) {
            isLoading = languageUiState.isLoading;
        }
        if ((mask & 4) != 0) {
            isLanguageApplied = languageUiState.isLanguageApplied;
        }
        String errorMessage = (mask & 8) != 0 ? languageUiState.errorMessage : "Failed to load languages";
        languageUiState.getClass();
        // Throws when bit 1 is clear and the languages argument is null.
        Intrinsics.checkNotNullParameter(languages, "languages");
        return new LanguageUiState(languages, isLoading, isLanguageApplied, errorMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageUiState)) {
            return false;
        }
        LanguageUiState languageUiState = (LanguageUiState) obj;
        return Intrinsics.areEqual(this.languages, languageUiState.languages) && this.isLoading == languageUiState.isLoading && this.isLanguageApplied == languageUiState.isLanguageApplied && Intrinsics.areEqual(this.errorMessage, languageUiState.errorMessage);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so both flags hash the same
        // way.
        int hash = (((Boolean.hashCode(this.isLoading) + (this.languages.hashCode() * 31)) * 31) + (this.isLanguageApplied ? 1231 : 1237)) * 31;
        String str = this.errorMessage;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "LanguageUiState(languages=" + this.languages + ", isLoading=" + this.isLoading + ", isLanguageApplied=" + this.isLanguageApplied + ", errorMessage=" + this.errorMessage + ")";
    }
}
