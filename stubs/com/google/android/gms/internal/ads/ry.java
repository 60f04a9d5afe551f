/*
 * Stand-in for AdMob internals (not served here): a callback told a result (a) or a failure (c).
 */
package com.google.android.gms.internal.ads;

public interface ry {
    void a(Object result);

    void c(Throwable failure);
}
