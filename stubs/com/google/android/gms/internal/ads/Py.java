/*
 * Stand-in for AdMob internals (not served here): an event of the given kind with its message.
 */
package com.google.android.gms.internal.ads;

public final class Py {
    public Py(String message, int kind) {
    }
}
