/*
 * Stand-in for androidx core internals (ViewCompat's per-view state).
 */
package insets;

import java.util.WeakHashMap;

public final class ViewState {
    public static WeakHashMap viewMap;
}
