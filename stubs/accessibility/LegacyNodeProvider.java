/*
 * Stand-in for androidx core internals (the platform node provider that AccessibilityNodeProviderCompat
 * wraps).
 */
package accessibility;

import app.delegate.TypedDelegate;

public final class LegacyNodeProvider {
    /**
     * compat is dropped here; the androidx provider keeps it and forwards calls to it.
     */
    public LegacyNodeProvider(TypedDelegate compat) {
    }
}
