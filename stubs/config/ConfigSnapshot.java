/*
 * Stand-in for Firebase Crashlytics internals (not served here): the settings in force.
 */
package config;

public final class ConfigSnapshot {
}
