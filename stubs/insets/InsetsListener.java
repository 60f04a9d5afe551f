/*
 * Stand-in for androidx core internals (OnApplyWindowInsetsListener, whose insets type is not
 * this one): told the insets applied to a view, returns what is left.
 */
package insets;

import android.view.View;

public interface InsetsListener {
    InsetsState onApplyInsets(View view, InsetsState insets);
}
