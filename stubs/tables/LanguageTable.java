/*
 * Stand-in for the immutable map ML Kit uses (an inlined Guava, not served as such): entries holds
 * keys and values in turn, entryCount pairs; cachedKeys is its key set once made.
 */
package tables;

public final class LanguageTable {
    public final int entryCount;
    public final Object[] entries;
    public LanguageKeySet cachedKeys;

    private LanguageTable(int entryCount, Object[] entries) {
        this.entryCount = entryCount;
        this.entries = entries;
    }

    /** The map of the first count key/value pairs; builder is not needed here. */
    public static LanguageTable create(int count, Object[] keysAndValues, Object builder) {
        return new LanguageTable(count, keysAndValues);
    }

    public Object get(Object key) {
        for (int i = 0; i < entryCount; i++) {
            if (entries[2 * i].equals(key)) {
                return entries[2 * i + 1];
            }
        }
        return null;
    }

    public boolean containsKey(Object key) {
        return get(key) != null;
    }
}
