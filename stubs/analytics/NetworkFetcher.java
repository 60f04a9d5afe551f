/*
 * Stand-in for Firebase Analytics internals (not served here): fetches over the network for host.
 */
package analytics;

public final class NetworkFetcher {
    public Object host;
}
