/*
 * Stand-in for Google Play services internals (not served here): the telemetry service proxy.
 */
package telemetry;

import binder.ProxyBase;

public final class TelemetryService extends ProxyBase {
}
