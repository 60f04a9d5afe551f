/*
 * Fixed table of the travel page of the emoji panel, with 24 entries in the order the grid shows
 * them.
 */
package emoji;

/** Travel and places, in the order the panel's page shows them. */
public final class TravelEmojis {
    /**
     * Mixes both factories: four values fit in one char and use ofChar, and the rest are above
     * 65535 and use ofCodePoint.
     */
    public static final Emoji[] DATA = {Emoji.ofCodePoint(128663), Emoji.ofCodePoint(128661), Emoji.ofCodePoint(128665), Emoji.ofCodePoint(128652), Emoji.ofCodePoint(128659), Emoji.ofCodePoint(128657), Emoji.ofCodePoint(128658), Emoji.ofCodePoint(128666), Emoji.ofCodePoint(128690), Emoji.ofCodePoint(128642), Emoji.ofCodePoint(128646), Emoji.ofCodePoint(128647), Emoji.ofChar('\u2708'), Emoji.ofCodePoint(128640), Emoji.ofCodePoint(128641), Emoji.ofChar('\u26F5'), Emoji.ofCodePoint(128674), Emoji.ofChar('\u2693'), Emoji.ofChar('\u26FD'), Emoji.ofCodePoint(128678), Emoji.ofCodePoint(127968), Emoji.ofCodePoint(127973), Emoji.ofCodePoint(127979), Emoji.ofCodePoint(128507)};
}
