/*
 * Stand-in for androidx core internals (the WindowInsetsCompat implementation).
 */
package insets;

public final class InsetsImpl {
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }
}
