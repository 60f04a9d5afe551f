/*
 * Fixed table of the people page of the emoji panel, with 24 entries in the order the grid lays
 * them out.
 */
package emoji;

/** Smileys and people, in the order the panel's page shows them. */
public final class PeopleEmojis {
    /**
     * All 24 entries use ofCodePoint because each value lies outside the single-char range;
     * toString returns the text each grid cell shows.
     */
    public static final Emoji[] DATA = {Emoji.ofCodePoint(128512), Emoji.ofCodePoint(128515), Emoji.ofCodePoint(128516), Emoji.ofCodePoint(128513), Emoji.ofCodePoint(128518), Emoji.ofCodePoint(128517), Emoji.ofCodePoint(128514), Emoji.ofCodePoint(128522), Emoji.ofCodePoint(128519), Emoji.ofCodePoint(128521), Emoji.ofCodePoint(128525), Emoji.ofCodePoint(128536), Emoji.ofCodePoint(128523), Emoji.ofCodePoint(128540), Emoji.ofCodePoint(128526), Emoji.ofCodePoint(128527), Emoji.ofCodePoint(128532), Emoji.ofCodePoint(128546), Emoji.ofCodePoint(128557), Emoji.ofCodePoint(128545), Emoji.ofCodePoint(128561), Emoji.ofCodePoint(128077), Emoji.ofCodePoint(128079), Emoji.ofCodePoint(128591)};
}
