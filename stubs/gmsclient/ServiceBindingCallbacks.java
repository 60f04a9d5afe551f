/*
 * Stand-in for Google Play services internals (not served here): told how binding went.
 */
package gmsclient;

import com.google.android.gms.common.ConnectionResult;

public interface ServiceBindingCallbacks {
    void onConnectionFailed(ConnectionResult result);
}
