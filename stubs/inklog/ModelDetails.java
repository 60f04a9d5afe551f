/*
 * Stand-in for ML Kit internals (not served here): details of a model.
 */
package inklog;

public final class ModelDetails {
    public String languageTag;
}
