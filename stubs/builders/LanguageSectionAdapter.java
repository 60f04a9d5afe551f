/*
 * Stand-in for the immutable collections ML Kit uses (an inlined Guava, not served as such): a
 * sorted list builder; the first count slots of contents hold the elements, build sorts a copy.
 */
package builders;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import tables.LanguageCollection;

public final class LanguageSectionAdapter {
    public final Comparator comparator;
    public Object[] contents = new Object[LanguageCollection.initialSize];
    public int count;

    public LanguageSectionAdapter(Comparator comparator) {
        this.comparator = comparator;
    }

    public void ensureCapacity(int minCapacity) {
        if (minCapacity > contents.length) {
            contents = Arrays.copyOf(contents, expandedCapacity(contents.length, minCapacity));
        }
    }

    public List build() {
        Object[] sorted = Arrays.copyOf(contents, count);
        Arrays.sort(sorted, comparator);
        return List.of(sorted);
    }

    /** A capacity of at least minCapacity, grown by about half from oldCapacity. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
