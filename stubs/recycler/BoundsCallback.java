/*
 * Stand-in for RecyclerView internals (ViewBoundsCheck.Callback, package-private there): the
 * bounds of a layout's children and of the layout.
 */
package recycler;

import android.view.View;

public interface BoundsCallback {
    int getStartWithMargin(View view);

    int getEndWithMargin(View view);

    int getFirstVisiblePosition();

    View getChildView(int index);

    int getFreeSpace();
}
