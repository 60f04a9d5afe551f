/*
 * Fixed table of the food page of the emoji panel, with 24 entries shown in array order.
 */
package emoji;

/** Food and drink, in the order the panel's page shows them. */
public final class FoodEmojis {
    /**
     * Every value is above 65535, so each entry is built with ofCodePoint, which turns it into a
     * two-char surrogate pair.
     */
    public static final Emoji[] DATA = {Emoji.ofCodePoint(127823), Emoji.ofCodePoint(127822), Emoji.ofCodePoint(127824), Emoji.ofCodePoint(127818), Emoji.ofCodePoint(127819), Emoji.ofCodePoint(127820), Emoji.ofCodePoint(127817), Emoji.ofCodePoint(127815), Emoji.ofCodePoint(127827), Emoji.ofCodePoint(127826), Emoji.ofCodePoint(127825), Emoji.ofCodePoint(127821), Emoji.ofCodePoint(127813), Emoji.ofCodePoint(127814), Emoji.ofCodePoint(127838), Emoji.ofCodePoint(127828), Emoji.ofCodePoint(127839), Emoji.ofCodePoint(127829), Emoji.ofCodePoint(127834), Emoji.ofCodePoint(127835), Emoji.ofCodePoint(127836), Emoji.ofCodePoint(127856), Emoji.ofCodePoint(127851), Emoji.ofCodePoint(127861)};
}
