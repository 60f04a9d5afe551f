/*
 * Stand-in for Firebase Analytics internals (not served here): a conditional user property; c is
 * the property.
 */
package com.google.android.gms.measurement.internal;

public final class zzac {
    public zzlc c;
}
