/*
 * Stand-in for AdMob internals (not served here): a timing listener.
 */
package com.google.android.gms.internal.ads;

public interface Su {
    void d(int async, long startMillis);

    void o(int async, String name, long time);
}
