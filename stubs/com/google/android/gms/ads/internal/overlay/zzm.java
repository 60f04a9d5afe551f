/*
 * Stand-in for AdMob internals (not served here): an ad overlay; a is its activity, v how it
 * was closed.
 */
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;

public final class zzm {
    public int v;
    public Activity a;
}
