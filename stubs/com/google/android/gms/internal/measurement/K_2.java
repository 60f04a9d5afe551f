/*
 * Stand-in for Firebase Analytics internals (not served here): receives an answer.
 */
package com.google.android.gms.internal.measurement;

public final class K_2 {
    public Object result;
}
