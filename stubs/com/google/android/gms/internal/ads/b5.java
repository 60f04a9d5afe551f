/*
 * Stand-in for AdMob internals (not served here): a touch reporter; b is the one it forwards to.
 * With no ad service there is nobody to tell, so zzk keeps nothing.
 */
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public final class b5 {
    public b5 b;

    public void zzk(MotionEvent event) {
    }
}
