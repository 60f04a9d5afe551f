/*
 * Stand-in for Firebase Analytics internals (not served here): an app's config; l is its number
 * of event rules.
 */
package com.google.android.gms.internal.measurement;

public final class w0_2 {
    public int ruleCount;

    public int l() {
        return ruleCount;
    }
}
