/*
 * Stand-in for Firebase Crashlytics internals (not served here): the reader of version 3 settings.
 */
package transforms;

import defaults.DefaultSettingsTransform;

public final class SettingsV3Transform extends DefaultSettingsTransform {
}
