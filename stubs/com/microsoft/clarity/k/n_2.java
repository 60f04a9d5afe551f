/*
 * Stand-in for Microsoft Clarity internals (not served here): screen capture. Nothing is
 * recorded here.
 */
package com.microsoft.clarity.k;

import android.app.Activity;

public final class n_2 {
    public static void a(n_2 capture, Activity activity) {
    }
}
