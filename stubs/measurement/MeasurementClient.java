/*
 * Stand-in for Firebase Analytics internals (not served here): the measurement client. Nothing
 * is sent, so logged events are kept here, by name with their parameters.
 */
package measurement;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementClient {
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    public void logEventInternal(String origin, String name, Bundle params, boolean flag, boolean flag2, long timeMillis) {
        events.add(new Pair<>(name, params));
    }
}
