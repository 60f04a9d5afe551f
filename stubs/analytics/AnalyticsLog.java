/*
 * Stand-in for Firebase Analytics internals (not served here): the runtime's log.
 */
package analytics;

import measurement.Logger;

public final class AnalyticsLog extends Logger {
    public static LoggedAppId wrapAppId(String appId) {
        return new LoggedAppId(appId);
    }
}
