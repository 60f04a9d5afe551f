/*
 * Stand-in for ML Kit internals (not served here): a position in a tag list.
 */
package inklog;

public final class TagCursor {
}
