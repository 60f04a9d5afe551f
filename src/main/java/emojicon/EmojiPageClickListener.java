package emojicon;

import android.view.View;

/** A tab of the emoji panel: shows page index. kind is kept as given. */
public final class EmojiPageClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final KeyboardHandle handle;

    public EmojiPageClickListener(int index, int kind, KeyboardHandle handle) {
        this.index = index;
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public void onClick(View v) {
        handle.viewPager.setCurrentItem(index);
    }
}
