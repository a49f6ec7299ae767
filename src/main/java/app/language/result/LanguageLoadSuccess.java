package app.language.result;

import app.result.LanguageLoadResult;

import java.util.ArrayList;

/**
 * The catalog's languages, the current one marked.
 */
public final class LanguageLoadSuccess implements LanguageLoadResult {
    public final ArrayList languages;

    public LanguageLoadSuccess(ArrayList languages) {
        this.languages = languages;
    }
}
