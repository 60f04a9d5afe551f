/*
 * Stand-in for Google Play services (not served here): the outcome of a connection; b its code,
 * 0 for success.
 */
package com.google.android.gms.common;

public final class ConnectionResult {
    public int b;
}
