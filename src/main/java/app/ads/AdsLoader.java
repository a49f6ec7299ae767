package app.ads;

/**
 * The value DependencyProvider builds for kind 7 (and unknown kinds); no caller asks anything of it.
 */
public final class AdsLoader {
}
