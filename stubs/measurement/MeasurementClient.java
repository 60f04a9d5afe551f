/*
 * Stand-in for Firebase Analytics internals (not served here): the measurement client. Nothing
 * is sent.
 */
package measurement;

import android.os.Bundle;

public final class MeasurementClient {
    public void logEventInternal(String origin, String name, Bundle params, boolean flag, boolean flag2, long timeMillis) {
    }
}
