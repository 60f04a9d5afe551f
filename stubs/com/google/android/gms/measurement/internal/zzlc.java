/*
 * Stand-in for Firebase Analytics internals (not served here): a user property; g is its value.
 */
package com.google.android.gms.measurement.internal;

public final class zzlc {
    public Object value;

    public Object g() {
        return value;
    }
}
