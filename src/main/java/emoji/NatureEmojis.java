/*
 * Fixed table of the nature page of the emoji panel, with 24 entries kept in display order.
 */
package emoji;

/** Animals and nature, in the order the panel's page shows them. */
public final class NatureEmojis {
    /**
     * Every entry is a code point above 65535, built with ofCodePoint; equal text makes equal
     * Emoji, so recents treat a copy as the same emoji.
     */
    public static final Emoji[] DATA = {Emoji.ofCodePoint(128054), Emoji.ofCodePoint(128049), Emoji.ofCodePoint(128045), Emoji.ofCodePoint(128048), Emoji.ofCodePoint(128059), Emoji.ofCodePoint(128060), Emoji.ofCodePoint(128047), Emoji.ofCodePoint(128046), Emoji.ofCodePoint(128055), Emoji.ofCodePoint(128056), Emoji.ofCodePoint(128053), Emoji.ofCodePoint(128020), Emoji.ofCodePoint(128039), Emoji.ofCodePoint(128038), Emoji.ofCodePoint(128031), Emoji.ofCodePoint(128034), Emoji.ofCodePoint(128013), Emoji.ofCodePoint(127800), Emoji.ofCodePoint(127801), Emoji.ofCodePoint(127803), Emoji.ofCodePoint(127795), Emoji.ofCodePoint(127796), Emoji.ofCodePoint(127808), Emoji.ofCodePoint(127769)};
}
