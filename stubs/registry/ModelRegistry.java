/*
 * Stand-in for ML Kit internals (not served here): registered entries by name.
 */
package registry;

import java.util.HashMap;

public final class ModelRegistry {
    public Object entries = new HashMap();
}
