/*
 * Stand-in for AdMob internals (not served here): an event of the given kind with its message.
 */
package com.google.android.gms.internal.ads;

public final class Py {
    public final String message;
    public final int kind;

    public Py(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
