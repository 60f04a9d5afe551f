/*
 * Stand-in for Firebase Analytics internals (not served here): an event parameter; p starts one.
 */
package com.google.android.gms.internal.measurement;

public final class I0_2 {
    public static H0_2 p() {
        return new H0_2();
    }
}
