/*
 * Fixed table of the activities page of the emoji panel, with 24 entries shown in array order.
 */
package emoji;

/** Sports and activities, in the order the panel's page shows them. */
public final class ActivityEmojis {
    /**
     * Three entries are single chars built with ofChar; all the others are code points above
     * 65535, which need two chars, so they go through ofCodePoint.
     */
    public static final Emoji[] DATA = {Emoji.ofChar('\u26BD'), Emoji.ofCodePoint(127936), Emoji.ofCodePoint(127944), Emoji.ofChar('\u26BE'), Emoji.ofCodePoint(127934), Emoji.ofCodePoint(127945), Emoji.ofCodePoint(127921), Emoji.ofChar('\u26F3'), Emoji.ofCodePoint(127907), Emoji.ofCodePoint(127935), Emoji.ofCodePoint(127938), Emoji.ofCodePoint(127940), Emoji.ofCodePoint(127946), Emoji.ofCodePoint(128692), Emoji.ofCodePoint(127942), Emoji.ofCodePoint(127919), Emoji.ofCodePoint(127918), Emoji.ofCodePoint(127922), Emoji.ofCodePoint(127912), Emoji.ofCodePoint(127928), Emoji.ofCodePoint(127925), Emoji.ofCodePoint(127908), Emoji.ofCodePoint(127916), Emoji.ofCodePoint(127923)};
}
