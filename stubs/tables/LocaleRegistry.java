/*
 * Stand-in for the orderings ML Kit uses (an inlined Guava, not served as such): DEFAULT is the
 * natural order.
 */
package tables;

import java.util.Comparator;

public final class LocaleRegistry {
    public static final Comparator DEFAULT = Comparator.naturalOrder();
}
