/*
 * Stand-in for Microsoft Clarity session analytics (not served here): it records the start only.
 */
package com.microsoft.clarity;

import android.content.Context;

public final class Clarity {
    public static ClarityConfig config;

    /**
     * Always true here; Clarity can return false.
     */
    public static boolean initialize(Context context, ClarityConfig clarityConfig) {
        config = clarityConfig;
        return true;
    }
}
