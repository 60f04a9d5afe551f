/*
 * Stand-in for Google Play services internals (not served here): a binder proxy, remote the
 * binder called with interface descriptor.
 */
package binder;

import android.os.IBinder;

public class ProxyBase {
    public String descriptor;
    public IBinder remote;
}
