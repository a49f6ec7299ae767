package app.language.catalog;

import app.language.model.LanguageItem;

import java.util.ArrayList;

/**
 * The languages the app offers, shipped with it: a code and the language's own name each.
 */
public final class LanguageCatalog {

    public static final class Source {
        public final ArrayList<LanguageItem> languages = new ArrayList<>();

        Source() {
            languages.add(new LanguageItem("en", "English", false));
            languages.add(new LanguageItem("es", "Español", false));
            languages.add(new LanguageItem("fr", "Français", false));
            languages.add(new LanguageItem("de", "Deutsch", false));
            languages.add(new LanguageItem("pt", "Português", false));
            languages.add(new LanguageItem("hi", "हिन्दी", false));
        }
    }

    public final Source source = new Source();
}
