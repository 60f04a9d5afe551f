/*
 * Stand-in for Firebase Analytics internals (not served here): stored data by app id.
 */
package measurement;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementStore {
    public final Map<String, Object> apps = new HashMap<>();

    public Object loadForApp(String appId) {
        return apps.get(appId);
    }
}
