package app.language.data;

import app.language.catalog.LanguageCatalog;

/**
 * What the language view model keeps between its actions: the app language found by the last load,
 * the language picked since, and the catalog.
 */
public final class LanguageState {
    public String currentCode;
    public String selectedCode;
    public final LanguageCatalog catalog = new LanguageCatalog();
}
