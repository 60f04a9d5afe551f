/*
 * Stand-in for androidx internals (the layout params of CoordinatorLayout and RecyclerView
 * children): margins, and the child's behavior if it has one.
 */
package layout;

import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
