/*
 * Stand-in for the immutable map ML Kit uses (an inlined Guava, not served as such): the key set
 * of a map, in entry order.
 */
package tables;

import java.util.Iterator;

public final class LanguageKeySet {
    public final LanguageKeyList keys;

    public LanguageKeySet(LanguageTable map, LanguageKeyList keys) {
        this.keys = keys;
    }

    public Iterator keyIterator() {
        return keys.iterator();
    }
}
