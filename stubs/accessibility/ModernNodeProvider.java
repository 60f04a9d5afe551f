/*
 * Stand-in for androidx core internals (the platform node provider that AccessibilityNodeProviderCompat
 * wraps): compat is the provider it answers for.
 */
package accessibility;

import app.delegate.TypedDelegate;

public final class ModernNodeProvider {
    public final TypedDelegate compat;

    public ModernNodeProvider(TypedDelegate compat) {
        this.compat = compat;
    }
}
