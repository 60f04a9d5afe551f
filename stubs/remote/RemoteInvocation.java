/*
 * Stand-in for Google Play services internals (not served here): a call made on a remote service.
 */
package remote;

public interface RemoteInvocation {
    void sendTelemetry(Object client, Object completionSource);
}
