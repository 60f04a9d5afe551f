/*
 * Stand-in for ML Kit digital ink recognition (not served here): the language, region and script
 * subtags of a model's language tag (region and script null when absent).
 */
package identifiers;

public final class LocaleInfo {
    public final String language;
    public final String region;
    public final String script;

    public LocaleInfo(String language, String region, String script) {
        this.language = language;
        this.region = region;
        this.script = script;
    }
}
