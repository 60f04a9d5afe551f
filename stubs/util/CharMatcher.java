/*
 * Stand-in for the Guava copy inside ML Kit (not served as such): a character matcher.
 */
package util;

public final class CharMatcher {
}
