/*
 * Stand-in for Firebase Analytics internals (not served here): the configs by app id and the
 * event rule engines loaded from them.
 */
package analytics;

import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {
    public final Map configs = new HashMap();
    public final Map eesInstances = new HashMap();
}
