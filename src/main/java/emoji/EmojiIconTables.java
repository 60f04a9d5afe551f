package emoji;

import android.util.SparseIntArray;

/**
 * Drawable ids for emoji, by code point (emojiIcons) and by private-use char (privateUseIcons).
 * No emoji art ships: both are empty, so EmojisTextView leaves these emoji to the font.
 */
public final class EmojiIconTables {
    /**
     * SparseIntArray.get returns 0 for a missing key, so every lookup gives 0.
     */
    public static final SparseIntArray emojiIcons = new SparseIntArray();
    public static final SparseIntArray privateUseIcons = new SparseIntArray();
}
