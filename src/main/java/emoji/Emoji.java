package emoji;

/** One emoji of the panel's tables: the text it types. Equal text means the same emoji. */
public final class Emoji implements EmojiItem {
    public final String emoji;

    /**
     * Private, so instances come only from the factories.
     */
    private Emoji(String emoji) {
        this.emoji = emoji;
    }

    public static Emoji ofString(String s) {
        return new Emoji(s);
    }

    public static Emoji ofCodePoint(int codePoint) {
        // Values above 0xFFFF give two chars, e.g. 65536. An invalid code point throws
        // IllegalArgumentException.
        return new Emoji(new String(Character.toChars(codePoint)));
    }

    public static Emoji ofChar(char c) {
        return new Emoji(Character.toString(c));
    }

    @Override
    public String getEmoji() {
        return emoji;
    }

    @Override
    public boolean equals(Object o) {
        // Compared by text only, so an emoji reloaded from recents equals the table entry it came
        // from.
        return o instanceof Emoji && ((Emoji) o).emoji.equals(emoji);
    }

    @Override
    public int hashCode() {
        return emoji.hashCode();
    }

    /** The grid cells show this text. */
    @Override
    public String toString() {
        // Recents join entries with this text before saving.
        return emoji;
    }
}
