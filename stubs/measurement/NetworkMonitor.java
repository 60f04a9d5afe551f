/*
 * Stand-in for Firebase Analytics internals (not served here): whether the network is up.
 */
package measurement;

public final class NetworkMonitor {
    public boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
