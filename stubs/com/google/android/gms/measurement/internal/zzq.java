/*
 * Stand-in for Firebase Analytics internals (not served here): an app's metadata; a its app id, b
 * its other id, v its consent string.
 */
package com.google.android.gms.measurement.internal;

public final class zzq {
    public String a;
    public String b;
    public String v;
}
