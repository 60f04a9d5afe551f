/*
 * Stand-in for Firebase Analytics internals (not served here): the event logger Crashlytics uses.
 * Nothing is sent, so logged events are kept here, by name with their parameters.
 */
package analytics;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class EventLoggerImpl {
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    public void logEvent(String origin, Bundle params, String name) {
        events.add(new Pair<>(name, params));
    }
}
