/*
 * Stand-in for Firebase Analytics internals (not served here): the client side of the service;
 * service is null while none is bound.
 */
package analytics;

import measurement.MeasurementService;

public final class ServiceClient {
    public Object host;
    public MeasurementService service;

    public void recordServiceUse() {
    }
}
