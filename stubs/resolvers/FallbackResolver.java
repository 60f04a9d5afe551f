/*
 * Stand-in for ML Kit internals (not served here): gives the text for a source when no override
 * is set. No version data is bundled here, so the source names itself.
 */
package resolvers;

public enum FallbackResolver {
    DEFAULT;

    public String resolve(Object source) {
        return String.valueOf(source);
    }
}
