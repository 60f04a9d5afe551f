/*
 * Stand-in for Firebase Crashlytics internals (not served here): reads settings from JSON.
 */
package settings;

import defaults.DefaultSettingsTransform;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
    Settings parse(DefaultSettingsTransform current, JSONObject json) throws JSONException;
}
