/*
 * Stand-in for the Guava copy inside ML Kit (not served as such): shared character matchers.
 */
package text;

import util.CharMatcher;

public final class Matchers {
    public static final CharMatcher defaultMatcher = new CharMatcher();
}
