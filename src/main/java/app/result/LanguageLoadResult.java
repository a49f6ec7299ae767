package app.result;

/**
 * The outcome of loading the language list: LanguageLoadSuccess or LanguageLoadFailure.
 */
public interface LanguageLoadResult {
}
