package app.language.model;

/**
 * One language of the catalog: its code (a language tag), its name, and whether the list marks it.
 */
public final class LanguageItem {
    public final String code;
    public final String name;
    public final boolean isSelected;

    public LanguageItem(String code, String name, boolean isSelected) {
        this.code = code;
        this.name = name;
        this.isSelected = isSelected;
    }

    public static LanguageItem copy$default(LanguageItem languageItem, boolean isSelected) {
        return new LanguageItem(languageItem.code, languageItem.name, isSelected);
    }
}
