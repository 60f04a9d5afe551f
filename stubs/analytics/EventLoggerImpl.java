/*
 * Stand-in for Firebase Analytics internals (not served here): the event logger Crashlytics uses.
 * Nothing is sent.
 */
package analytics;

import android.os.Bundle;

public final class EventLoggerImpl {
    public void logEvent(String origin, Bundle params, String name) {
    }
}
