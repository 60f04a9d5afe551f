package emojicon;

import emoji.EmojiItem;

/** Told when an emoji of the panel is tapped. */
public interface ItemListener {
    /**
     * Runs on the main thread, from the tapped cell's click.
     */
    void onEmojiconClicked(EmojiItem emoji);
}
