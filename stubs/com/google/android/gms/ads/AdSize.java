/*
 * Stand-in for Google Mobile Ads (not served here): ad sizes.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize LARGE_BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
