/*
 * Stand-in for the immutable collections ML Kit uses (an inlined Guava, not served as such): the
 * capacity a builder starts with.
 */
package tables;

public final class LanguageCollection {
    public static final int initialSize = 4;
}
