/*
 * Stand-in for ML Kit (not served here): string joining.
 */
package text;

public final class TextBuilder {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
