/*
 * Stand-in for Firebase Analytics internals (not served here): takes error events.
 */
package measurement;

import android.os.Bundle;

public interface ErrorEventSink {
    void logErrorEvent(String bundle, Bundle params);
}
