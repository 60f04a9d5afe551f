/*
 * Stand-in for androidx core internals (the insets animation callback dispatch): tells the view
 * tree that an insets animation starts. No callback is registered here, so nobody is told.
 */
package insets;

import android.view.View;

import common.PrefsHelper;

public final class InsetsAnimationDispatcher {
    public static void dispatchStart(View view, PrefsHelper state) {
    }
}
