package app.consent;

/**
 * The value DependencyProvider builds for kind 5 (StartingActivity.adsConsent); no caller
 * asks anything of it.
 */
public final class AdsConsent {
}
