/*
 * Stand-in for Firebase Analytics internals (not served here): an app id as it is logged.
 */
package analytics;

public final class LoggedAppId {
    public final String appId;

    public LoggedAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return appId;
    }
}
