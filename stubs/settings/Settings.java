/*
 * Stand-in for Firebase Crashlytics internals (not served here): settings, as their JSON.
 */
package settings;

import org.json.JSONObject;

public final class Settings {
    public final JSONObject json;

    public Settings(JSONObject json) {
        this.json = json;
    }
}
