/*
 * Stand-in for Firebase Analytics internals (not served here): the measurement engine. Nothing
 * is measured or sent here, so events and properties handed to it go nowhere.
 */
package measurement;

import analytics.AnalyticsDatabase;
import analytics.AnalyticsLog;
import analytics.AnalyticsUtils;
import analytics.ConfigStore;
import analytics.EventUtils;
import analytics.IdentityCache;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import java.util.HashMap;
import java.util.Map;

import time.WallClock;

public final class MeasurementEngine {
    public final AnalyticsLog log = new AnalyticsLog();
    public final IdentityCache identity = new IdentityCache();
    public final Map<String, ConsentSettings> consents = new HashMap<>();
    public final WallClock clock = new WallClock();
    public MeasurementStore store;
    public AnalyticsDatabase database;
    public EventUtils eventUtils;
    public ConfigStore configStore;
    public AnalyticsUtils utils;

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Object component) {
        requireInitialized(component);
    }

    /** Runs on whatever thread calls it. */
    public void verifyWorkerThread() {
    }

    public void checkRunning() {
    }

    public ConsentSettings consentFor(String appId) {
        return consents.getOrDefault(appId, new ConsentSettings(null));
    }

    public IdentityCache getAppInfo(zzq app) {
        return identity;
    }

    public Logger logger() {
        return log;
    }

    public AnalyticsLog getLog() {
        return log;
    }

    public AnalyticsUtils getUtils() {
        return utils;
    }

    public Object getClock() {
        return clock;
    }

    public void logEventForApp(zzaw event, String appId) {
    }

    public void setUserProperty(zzlc property, zzq app) {
    }

    public void removeUserProperty(zzlc property, zzq app) {
    }

    public void setConditionalProperty(zzac property, zzq app) {
    }

    public void removeConditionalProperty(zzac property, zzq app) {
    }
}
