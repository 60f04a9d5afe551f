/*
 * Stand-in for Firebase Analytics internals (not served here): an event; a its name, b its
 * parameters, c its origin, d its time.
 */
package com.google.android.gms.measurement.internal;

public final class zzaw {
    public final String a;
    public final zzau b;
    public final String c;
    public final long d;

    public zzaw(String name, zzau params, String origin, long timeMillis) {
        this.a = name;
        this.b = params;
        this.c = origin;
        this.d = timeMillis;
    }

    @Override
    public String toString() {
        return "origin=" + c + ",name=" + a + ",params=" + b.a;
    }
}
