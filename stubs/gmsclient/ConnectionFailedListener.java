/*
 * Stand-in for Google Play services internals (not served here): told a failed connection.
 */
package gmsclient;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void handleFailure(ConnectionResult result);
}
