package app.language.result;

import app.result.LanguageLoadResult;

/**
 * The languages could not be read.
 */
public final class LanguageLoadFailure implements LanguageLoadResult {
}
