/*
 * Stand-in for the immutable map ML Kit uses (an inlined Guava, not served as such): the keys
 * (offset 0) or values (offset 1) of size key/value pairs, as a list.
 */
package tables;

import java.util.AbstractList;

public final class LanguageKeyList extends AbstractList<Object> {
    public final int offset;
    public final int size;
    public final Object[] keysAndValues;

    public LanguageKeyList(int offset, int size, Object[] keysAndValues) {
        this.offset = offset;
        this.size = size;
        this.keysAndValues = keysAndValues;
    }

    @Override
    public Object get(int index) {
        // Unlike Guava, no check against size.
        return keysAndValues[2 * index + offset];
    }

    @Override
    public int size() {
        return size;
    }
}
