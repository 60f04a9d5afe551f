/*
 * Stand-in for Firebase Crashlytics internals (not served here): takes analytics events.
 */
package crashanalytics;

import android.os.Bundle;

public interface EventReceiver {
    void logAppEvent(Bundle bundle);
}
