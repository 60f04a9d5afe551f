/*
 * Stand-in for Firebase components internals (not served here): a provider set later; delegate
 * is UNSET until then, and handler is told when it is set.
 */
package components;

import inject.ProviderHandler;
import inject.ValueProvider;

public final class SettableProvider {
    public static final ValueProvider UNSET = () -> null;
    public volatile ValueProvider delegate = UNSET;
    public ProviderHandler handler;
}
