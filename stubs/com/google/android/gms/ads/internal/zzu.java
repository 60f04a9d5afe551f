/*
 * Stand-in for AdMob internals (not served here): an ad holder; h reports touches, when set.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.b5;

public final class zzu {
    public b5 h;
}
