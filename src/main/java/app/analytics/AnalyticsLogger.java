package app.analytics;

import analytics.Analytics;

/**
 * The name the progress handlers post their events under; the events go through Analytics.
 */
public final class AnalyticsLogger {
    public static void logEvent(String name) {
        Analytics.logEvent(name);
    }
}
