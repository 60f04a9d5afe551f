/*
 * Stand-in for androidx core internals (the platform node provider that AccessibilityNodeProviderCompat
 * wraps).
 */
package accessibility;

import app.delegate.TypedDelegate;

public final class ModernNodeProvider {
    /**
     * compat is dropped here; the androidx provider keeps it and forwards calls to it.
     */
    public ModernNodeProvider(TypedDelegate compat) {
    }
}
