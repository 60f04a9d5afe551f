/*
 * Stand-in for androidx core internals (WindowInsetsCompat): window insets; impl tells whether
 * they were consumed.
 */
package insets;

public final class InsetsState {
    public InsetsImpl impl = new InsetsImpl();
    public int topInset;

    public int getTopInset() {
        return topInset;
    }
}
