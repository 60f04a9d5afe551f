package emoji;

/** An emoji as the panel's click listeners and recents receive it. */
public interface EmojiItem {
    /**
     * The text that gets committed and stored in the recents.
     */
    String getEmoji();
}
