/*
 * Stand-in for ML Kit internals (not served here): shared tag list values.
 */
package inklog;

public final class TagLists {
    public static final TagCursor emptyCursor = new TagCursor();
}
