package emojicon;

import android.view.View;

/** A tab of the emoji panel: shows page index. */
public final class EmojiPageClickListener implements View.OnClickListener {
    public final int index;
    public final KeyboardHandle handle;

    /**
     * kind is not kept.
     */
    public EmojiPageClickListener(int index, int kind, KeyboardHandle handle) {
        this.index = index;
        this.handle = handle;
    }

    @Override
    public void onClick(View v) {
        // ViewPager clamps an index outside the pages and reports the change to its page listener.
        handle.viewPager.setCurrentItem(index);
    }
}
