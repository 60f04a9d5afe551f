/*
 * Stand-in for the fragment library's internals (an operation's final state, package-private
 * there): applies a visibility to a fragment's view.
 */
package effects;

import android.view.View;

public final class StateApplier {
    public static void apply(int visibility, View view) {
        view.setVisibility(visibility);
    }
}
