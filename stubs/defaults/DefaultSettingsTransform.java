/*
 * Stand-in for Firebase Crashlytics internals (not served here): the default settings reader.
 */
package defaults;

import org.json.JSONObject;

import settings.Settings;
import settings.SettingsTransform;

public class DefaultSettingsTransform implements SettingsTransform {
    @Override
    public Settings parse(DefaultSettingsTransform current, JSONObject json) {
        return new Settings(json);
    }
}
