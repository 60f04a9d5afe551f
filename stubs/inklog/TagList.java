/*
 * Stand-in for ML Kit internals (not served here): an immutable list of tags, the first count
 * slots of tags.
 */
package inklog;

public final class TagList {
    public static final TagList EMPTY = new TagList(new Object[0], 0);
    public final Object[] tags;
    public final int count;

    public TagList(Object[] tags, int count) {
        this.tags = tags;
        this.count = count;
    }
}
