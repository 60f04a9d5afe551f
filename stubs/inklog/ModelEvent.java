/*
 * Stand-in for ML Kit internals (not served here): one logged model event.
 */
package inklog;

public final class ModelEvent {
    public Object appId;
    public Object appVersion;
    public TagList languages;
    public Boolean isRemote;
    public String modelLanguage;
    public String modelHash;
    public Object sdkVersion;
    public int eventVersion;
    public Object versionCode;
}
