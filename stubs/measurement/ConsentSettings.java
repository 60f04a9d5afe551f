/*
 * Stand-in for Firebase Analytics internals (not served here): the consent given, as the names of
 * the granted kinds; no string at all means nothing was restricted.
 */
package measurement;

public final class ConsentSettings {
    public final String granted;

    public ConsentSettings(String granted) {
        this.granted = granted;
    }

    public static ConsentSettings fromString(String granted) {
        return new ConsentSettings(granted);
    }

    public boolean isGranted(ConsentType type) {
        return granted == null || granted.contains(type.name());
    }
}
