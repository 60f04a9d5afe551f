/*
 * Stand-in for AdMob internals (not served here): an event of the given kind with its value.
 */
package com.google.android.gms.internal.ads;

public final class f5 {
    public f5(int kind, Object value) {
    }
}
