/*
 * Stand-in for ML Kit (not served here): download conditions. Nothing is fetched here, so they
 * are only kept.
 */
package models;

public final class DownloadOptions {
    public final boolean requireWifi;

    public DownloadOptions(boolean requireWifi) {
        this.requireWifi = requireWifi;
    }
}
