/*
 * Stand-in for AdMob internals (not served here): h records timings (l a duration, n a named
 * one); with no ad service there is nobody to report them to.
 */
package com.google.android.gms.ads.internal;

public final class zzk {
    public zzk h;

    public void l(int async, long millis) {
    }

    public void n(int async, long millis, Object extra, Object more, String name) {
    }
}
