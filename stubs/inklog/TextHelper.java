/*
 * Stand-in for ML Kit internals (not served here): text helper settings.
 */
package inklog;

public final class TextHelper {
    public static int flags;
}
