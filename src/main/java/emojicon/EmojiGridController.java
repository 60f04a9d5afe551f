package emojicon;

import android.content.Context;

import emoji.Emoji;

/** The recents page: its grid adapter, set by the caller, is refreshed when an emoji is added. */
public final class EmojiGridController extends EmojiCategoryAdapter {
    /**
     * Not set by this class.
     */
    public EmojiGridAdapter adapter;

    public EmojiGridController(Context context, Emoji[] data, KeyboardHandle handle, KeyboardHandle owner) {
        super(context, data, handle, owner);
    }
}
