/*
 * Stand-in for Google Play services internals (not served here): the telemetry client.
 */
package telemetry;

import gmsclient.BaseClient;

public final class TelemetryClient extends BaseClient {
}
