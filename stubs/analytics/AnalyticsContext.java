/*
 * Stand-in for Firebase Analytics internals (not served here): the runtime's parts.
 */
package analytics;

import measurement.MeasurementEngine;

public final class AnalyticsContext {
    public Preferences preferences;
    public AnalyticsLog log;
    public IdentityCache identity;
    public AnalyticsUtils utils;
    public EventNames formatter;
    public WorkerThread worker;

    public static void ensureInitialized(Object component) {
        MeasurementEngine.requireInitialized(component);
    }

    public static void ensureRunning(Object component) {
        MeasurementEngine.requireInitialized(component);
    }

    public static void ensureStarted(Object component) {
        MeasurementEngine.requireInitialized(component);
    }
}
