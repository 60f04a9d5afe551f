/*
 * Stand-in for Firebase components internals (not served here): a set of provided values; values
 * is null until resolved, and providers added before that wait in pendingProviders.
 */
package components;

import java.util.HashSet;
import java.util.Set;

public final class ProviderSet {
    public Set values;
    public final Set pendingProviders = new HashSet();
}
