/*
 * Stand-in for AdMob internals (not served here): a generated signal.
 */
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class zzbk {
}
