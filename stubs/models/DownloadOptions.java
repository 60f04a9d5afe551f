/*
 * Stand-in for ML Kit (not served here): download conditions. Nothing is fetched here, so none
 * apply.
 */
package models;

public final class DownloadOptions {
    public DownloadOptions(boolean requireWifi) {
    }
}
